/*
 * ButterKnife binding for EditProviderActivity. The constructor looks up each annotated view under
 * source, assigns it to the activity's field and routes each clickable one to the activity's
 * OnClick through a DebouncingOnClickListener. Clickable views are also kept in private fields so
 * that unbind can detach their listeners. unbind clears every field reference and listener it set,
 * and a second call throws IllegalStateException because target is already null.
 */
package com.mobile.lnappcompany.activity.providermgr;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mobile.lnappcompany.R;
import com.mobile.lnappcompany.widget.SettingItemView;

public class EditProviderActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
     * is detected.
     */
    private EditProviderActivity target;

    /**
     * Each clickable view is held here only so unbind can remove its listener; views bound purely
     * as fields need no such reference.
     */
    private View view7f0900b7;
    private View view7f090241;
    private View view7f090284;
    private View view7f09027a;
    private View view7f0901df;
    private View view7f090460;
    private View view7f090515;
    private View view7f09011e;
    private View view7f09063d;

    /**
     * Uses the window's decor view as the lookup root, so any view in the activity's content can
     * be found.
     */
    public EditProviderActivity_ViewBinding(EditProviderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditProviderActivity_ViewBinding(final EditProviderActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from source or the view has another
        // type. The quoted string names the field in that error message.
        target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
        target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
        target.et_rate = Utils.findRequiredViewAsType(source, R.id.et_rate, "field 'et_rate'", EditText.class);
        target.et_sui_rate = Utils.findRequiredViewAsType(source, R.id.et_sui_rate, "field 'et_sui_rate'", EditText.class);
        target.et_unload_rate = Utils.findRequiredViewAsType(source, R.id.et_unload_rate, "field 'et_unload_rate'", EditText.class);
        target.et_goods_price = Utils.findRequiredViewAsType(source, R.id.et_goods_price, "field 'et_goods_price'", EditText.class);
        target.et_batch_no = Utils.findRequiredViewAsType(source, R.id.et_batch_no, "field 'et_batch_no'", EditText.class);
        // This view is both stored as btn_save and given a click listener, so its description
        // names both uses.
        view = Utils.findRequiredView(source, R.id.btn_return, "field 'btn_save' and method 'OnClick'");
        target.btn_save = Utils.castView(view, R.id.btn_return, "field 'btn_save'", TextView.class);
        view7f0900b7 = view;
        // The debouncing listener suppresses a rapid repeat click and forwards the clicked view to
        // OnClick, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.text_title = Utils.findRequiredViewAsType(source, R.id.text_title, "field 'text_title'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_open_state, "field 'iv_open_state' and method 'OnClick'");
        target.iv_open_state = Utils.castView(view, R.id.iv_open_state, "field 'iv_open_state'", ImageView.class);
        view7f090241 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The setting rows are cast to SettingItemView, so the layout must use that widget for
        // these ids or the cast fails at bind time.
        view = Utils.findRequiredView(source, R.id.layout_service_type, "field 'layout_service_type' and method 'OnClick'");
        target.layout_service_type = Utils.castView(view, R.id.layout_service_type, "field 'layout_service_type'", SettingItemView.class);
        view7f090284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_provider_type, "field 'layout_provider_type' and method 'OnClick'");
        target.layout_provider_type = Utils.castView(view, R.id.layout_provider_type, "field 'layout_provider_type'", SettingItemView.class);
        view7f09027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        target.ll_other_batch_view = Utils.findRequiredViewAsType(source, R.id.ll_other_batch_view, "field 'll_other_batch_view'", LinearLayout.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        target.tv_unit1 = Utils.findRequiredViewAsType(source, R.id.tv_unit1, "field 'tv_unit1'", TextView.class);
        // These views have no field in the activity. Only their listener is wired, and the
        // reference is kept for unbind.
        view = Utils.findRequiredView(source, R.id.image_back, "method 'OnClick'");
        view7f0901df = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.text_back, "method 'OnClick'");
        view7f090460 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_delete, "method 'OnClick'");
        view7f090515 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The root layout is clickable too, so taps outside the inputs reach OnClick and hide the
        // keyboard.
        view = Utils.findRequiredView(source, R.id.cl_parent, "method 'OnClick'");
        view7f09011e = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_thing_mgr, "method 'OnClick'");
        view7f09063d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditProviderActivity target = this.target;
        // Fails at once on a second call instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the activity's view references lets the views be collected once the activity no
        // longer needs them.
        target.et_name = null;
        target.et_phone = null;
        target.et_rate = null;
        target.et_sui_rate = null;
        target.et_unload_rate = null;
        target.et_goods_price = null;
        target.et_batch_no = null;
        target.btn_save = null;
        target.text_title = null;
        target.iv_open_state = null;
        target.layout_service_type = null;
        target.layout_provider_type = null;
        target.ll_other_batch_view = null;
        target.tv_unit = null;
        target.tv_unit1 = null;

        // Each listener is removed before its reference is dropped, so the views no longer call
        // back into the activity after unbinding.
        view7f0900b7.setOnClickListener(null);
        view7f0900b7 = null;
        view7f090241.setOnClickListener(null);
        view7f090241 = null;
        view7f090284.setOnClickListener(null);
        view7f090284 = null;
        view7f09027a.setOnClickListener(null);
        view7f09027a = null;
        view7f0901df.setOnClickListener(null);
        view7f0901df = null;
        view7f090460.setOnClickListener(null);
        view7f090460 = null;
        view7f090515.setOnClickListener(null);
        view7f090515 = null;
        view7f09011e.setOnClickListener(null);
        view7f09011e = null;
        view7f09063d.setOnClickListener(null);
        view7f09063d = null;
    }
}
