package unnamed;

/**
 * Turns an index into an int. NORMALIZER separates index 0 from the rest.
 */
public abstract class IndexSelector {
    /** Maps index 0 to 0 and every other index to 1. */
    public static final IndexSelector NORMALIZER = new IndexSelector() {
        @Override
        public int select(int index) {
            return (index == 0) ? 0 : 1;
        }
    };

    public abstract int select(int position);
}
