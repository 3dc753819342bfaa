package unnamed;

/** 公共常量 */

public class CommonConstants {
    // region Int
    public static final int DEFAULT_VALUE = 0;
    // endregion

}
