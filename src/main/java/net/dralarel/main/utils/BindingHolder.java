package net.dralarel.main.utils;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/** A RecyclerView holder that keeps the data binding of its item view. */
public class BindingHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding binding;

    public BindingHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
