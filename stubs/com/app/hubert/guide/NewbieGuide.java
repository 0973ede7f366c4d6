/* Stand-in for NewbieGuide (com.app.hubert.guide, not served by any registry here): lays guide
   pages one after another over an activity's content. Each page dims the screen except around its
   highlighted views and shows its layout on top. A label is shown once per install unless
   alwaysShow(true); that is kept in the SharedPreferences file "NewbieGuide". */
package com.app.hubert.guide;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

public class NewbieGuide {

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static class Builder {

        private final Activity activity;
        private final List<GuidePage> pages = new ArrayList<>();
        private String label;
        private boolean alwaysShow;

        Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setLabel(String label) {
            this.label = label;
            return this;
        }

        public Builder alwaysShow(boolean alwaysShow) {
            this.alwaysShow = alwaysShow;
            return this;
        }

        public Builder addGuidePage(GuidePage page) {
            pages.add(page);
            return this;
        }

        public void show() {
            SharedPreferences prefs = activity.getSharedPreferences("NewbieGuide", Context.MODE_PRIVATE);
            // With no label set, this stub goes on to show the guide, whereas the library's
            // builder throws IllegalArgumentException asking for setLabel().
            if (pages.isEmpty() || (!alwaysShow && prefs.getBoolean(label, false))) {
                return;
            }
            prefs.edit().putBoolean(label, true).apply();
            showPage((ViewGroup) activity.findViewById(android.R.id.content), 0);
        }

        private void showPage(final ViewGroup parent, final int index) {
            final GuidePage page = pages.get(index);
            final Overlay overlay = new Overlay(activity, page);
            View.OnClickListener next = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    parent.removeView(overlay);
                    if (index + 1 < pages.size()) {
                        showPage(parent, index + 1);
                    }
                }
            };
            // The overlay takes every tap so nothing under it is pressed.
            overlay.setClickable(true);
            if (page.isEverywhereCancelable()) {
                overlay.setOnClickListener(next);
            }
            if (page.getLayoutRes() != 0) {
                View layout = LayoutInflater.from(activity).inflate(page.getLayoutRes(), overlay, false);
                overlay.addView(layout);
                for (int id : page.getClickToDismissIds()) {
                    View button = layout.findViewById(id);
                    if (button != null) {
                        button.setOnClickListener(next);
                    }
                }
            }
            parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    /** Paints the page's colour over everything but the highlighted views' bounds. */
    private static class Overlay extends FrameLayout {

        private final GuidePage page;
        private final Paint paint = new Paint();
        private final Path path = new Path();
        private final int[] own = new int[2];
        private final int[] other = new int[2];

        Overlay(Context context, GuidePage page) {
            super(context);
            this.page = page;
            paint.setColor(page.getBackgroundColor());
            setWillNotDraw(false);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            path.reset();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            getLocationInWindow(own);
            for (View view : page.getHighLights()) {
                if (view == null || !view.isShown()) {
                    continue;
                }
                view.getLocationInWindow(other);
                float left = other[0] - own[0];
                float top = other[1] - own[1];
                path.addRect(left, top, left + view.getWidth(), top + view.getHeight(), Path.Direction.CW);
            }
            canvas.drawPath(path, paint);
        }
    }
}
