package net.dralarel.main.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import net.dralarel.main.R;
import net.dralarel.main.base.BaseActivity;

import unnamed.AccountBindingActivityBinding;
import android.databinding.DataBindingUtil;

public class EditBindingActivity extends BaseActivity<AccountBindingActivityBinding>{

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(mContext, R.layout.activity_account_binding);
        setStatusBar();
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, EditBindingActivity.class);
        context.startActivity(starter);
    }
}
