/*
 * Offers six built-in print templates, each a name plus a preview image, in a two-column grid, and
 * returns the chosen template's name to the screen that opened it. initViews reads the preselected
 * index from the "model" extra and binds the adapter to listModel. initDatas fills the list
 * locally, checks that index and refreshes. A tap moves the check and closes, while the back arrow
 * and back button close with the current choice. All three paths go through backPre.
 */
package com.mobile.lnappcompany.activity.blue;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.activity.base.BaseActivity;
import com.mobile.lnappcompany.adapter.AdapterModelList;
import com.mobile.lnappcompany.entity.ModelEntity;
import com.mobile.lnappcompany.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class PrintModelActivity extends BaseActivity implements ItemClickListener {

    private List<ModelEntity> listModel = new ArrayList<>();
    private AdapterModelList adapterModel;
    /**
     * Index of the checked template, taken from the "model" extra and defaulting to 0 when the
     * extra is absent.
     */
    private int mLastSelect;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerDevices;
    @BindView(R.id.text_title)
    TextView text_title;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_print_model;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        text_title.setText("选择打印模板");
        mLastSelect = getIntent().getIntExtra("model",0);
//设置内置的布局管理器
        recyclerDevices.setLayoutManager(new GridLayoutManager(mContext,2));
        adapterModel = new AdapterModelList(listModel);
        adapterModel.setItemClickListener(this);
        recyclerDevices.setAdapter(adapterModel);
    }

    @Override
    protected void initDatas() {
        // The list is rebuilt in code on each launch. Templates 5 and 6 share the same preview
        // image, model4.
        listModel.add(new ModelEntity("模板1", false,R.mipmap.model0));
        listModel.add(new ModelEntity("模板2", false,R.mipmap.model1));
        listModel.add(new ModelEntity("模板3", false,R.mipmap.model2));
        listModel.add(new ModelEntity("模板4", false,R.mipmap.model3));
        listModel.add(new ModelEntity("模板5", false,R.mipmap.model4));
        listModel.add(new ModelEntity("模板6", false,R.mipmap.model4));
        // An index of six or more leaves every template unchecked here.
        if(mLastSelect<listModel.size()){
            listModel.get(mLastSelect).setCheck(true);
        }
        adapterModel.setNewData(listModel);
    }

    public static void start(Context context){
        context.startActivity(new Intent(context, PrintModelActivity.class));
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the screen, or the caller receives none.
        backPre();
        super.onBackPressed();
    }

    @OnClick({R.id.ll_back})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                backPre();
                break;
            default:
                break;
        }
    }

    private void backPre(){
        Intent intent = new Intent();
        // Returns the template's display name rather than its index, so index 1 yields "模板2" and
        // callers read a String extra; result code is 100.
        intent.putExtra("result",listModel.get(mLastSelect).getName());
        setResult(100, intent);
        finish();
    }

    @Override
    public void onItemClick(View view, Object position) {
        try {
            // The old index is unchecked without a range test. An index of six or more throws
            // here, so the tap only prints the stack trace and the screen stays open.
            listModel.get(mLastSelect).setCheck(false);
            // position is the tapped adapter index boxed as an Object; any other type fails the
            // cast and falls into the catch.
            mLastSelect = (int) position;
            listModel.get((int) position).setCheck(true);
            adapterModel.setNewData(listModel);
            backPre();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
