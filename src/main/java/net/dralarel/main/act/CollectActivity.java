/*
 * Shows a vertical RecyclerView list built through AdapterUtlis, in which a fixed list of seven
 * strings is laid out with item_collect and bound by ItemBinder.
 */
package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import java.util.Arrays;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;
import net.dralarel.main.utils.AdapterUtlis;

import unnamed.CollectActivityBinding;
import unnamed.ItemBinder;
import android.databinding.DataBindingUtil;

public class CollectActivity extends BaseActivity<CollectActivityBinding> {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_collect);
        setStatusBar();
        // The adapter is set up by chaining with, setData, setLayouts and setBinder before it is
        // attached, and item_collect is the only layout supplied.
        AdapterUtlis adapter = AdapterUtlis.with(mContext)
                .setData(Arrays.asList("1", "2", "2", "2", "2", "2", "2"))
                .setLayouts(new int[]{R.layout.item_collect})
                .setBinder(new ItemBinder());
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.recyclerView.setAdapter(adapter);
    }

    /**
     * The screen takes no extras, so what it shows depends only on the fixed data set in onCreate.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, CollectActivity.class));
    }
}
