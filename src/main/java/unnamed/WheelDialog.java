/*
 * Shows a full-width dialog at the bottom with a wheel listing category names. When the submit
 * text is tapped, it hands the chosen Category to a listener. The wheel items are built from the
 * list in order, so the selected wheel index points back into the same list.
 */
package unnamed;

import android.databinding.DataBindingUtil;
import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

import net.dralarel.main.R;
import net.dralarel.main.bean.Category;

public class WheelDialog {
    public static void showWheelDialog(Activity activity, String title,
                                       final List<Category> categories, final OnCategorySelectedListener listener) {
        // A null list shows nothing and never calls the listener.
        if (categories != null) {
            ArrayList<String> items = new ArrayList<>();
            for (Category category : categories) {
                // Only state_name is displayed. The item order must stay aligned with categories
                // for the lookup in onClick.
                items.add(category.state_name);
            }
            LayoutInflater inflater = LayoutInflater.from(activity);

            final DialogWheelBinding binding = DataBindingUtil.inflate(inflater, R.layout.dialog_wheel, null, false);
            binding.loopView.setItems(items);
            binding.loopView.refresh();
            binding.nameText.setText(title);

            final Dialog dialog = new Dialog(activity, R.style.dialog);
            dialog.setContentView(binding.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            Window w = dialog.getWindow();

            WindowManager.LayoutParams lp = w.getAttributes();
            lp.x = 0;
            lp.y = activity.getWindowManager().getDefaultDisplay().getHeight();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialog.onWindowAttributesChanged(lp);
            // The dialog is shown before the click listener is attached; the listener reads the
            // wheel's selection at tap time.
            dialog.show();

            binding.submitText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Category category = categories.get(binding.loopView.getSelectedItem());
                    listener.onCategorySelected(category);
                    dialog.cancel();
                }
            });
        }
    }

    /**
     * A class with an empty default method rather than an interface, so callers subclass it and
     * override onCategorySelected.
     */
    public static class OnCategorySelectedListener {
        public void onCategorySelected(Category category) {
        }
    }
}
