/*
 * bind casts the holder's binding and the item to the type parameters and passes them to bindItem,
 * which does nothing unless overridden.
 */
package unnamed;

import android.databinding.ViewDataBinding;

import net.dralarel.main.utils.BindingHolder;

/** view的绑定器 */
public class ItemBinder<K extends ViewDataBinding, T> {

    public void bind(BindingHolder holder, Object item, int position){
        bindItem((K) holder.getBinding(), (T) item,position);
    }

    public void bindItem(K binding, T item, int position) {

    }
}
