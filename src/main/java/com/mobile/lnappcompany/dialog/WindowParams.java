/*
 * Holds a dialog window's gravity, dim amount, background resource, animation style, size and
 * decorView padding. Values are set through Builder and read back through getters. The built
 * object has no setters.
 */
package com.mobile.lnappcompany.dialog;

import android.view.Gravity;
import android.view.ViewGroup;

/**
 * 窗体参数, read by PickDialog. 0 for a resource means none, a dim amount of -1 keeps the theme's,
 * and a size that is not positive keeps the theme's size.
 */
public class WindowParams {
    private int gravity;
    private float dimAmount;
    private int left, top, right, bottom;//decorView 内边距
    private int backgroundDrawableResource;
    private int animationStyle;
    private int width;
    private int height;

    /**
     * Only Builder.build() calls this. It copies the builder's primitive values, so later builder
     * calls do not change an object already built.
     */
    private WindowParams(Builder builder) {
        this.gravity = builder.gravity;
        this.dimAmount = builder.dimAmount;
        this.backgroundDrawableResource = builder.backgroundDrawableResource;
        this.animationStyle = builder.animationStyle;
        this.width = builder.width;
        this.height = builder.height;
    }

    public int getGravity() {
        return gravity;
    }

    public float getDimAmount() {
        return dimAmount;
    }

    public int getLeft() {
        return left;
    }

    public int getTop() {
        return top;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getBackgroundDrawableResource() {
        return backgroundDrawableResource;
    }

    public int getAnimationStyle() {
        return animationStyle;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public static class Builder {
        private int gravity = Gravity.CENTER;
        /**
         * An unconfigured builder gives a centred window with dim -1 and WRAP_CONTENT (-2) for
         * both sizes, so by the rules above it keeps the theme's dim and size. Background and
         * animation stay 0, meaning none.
         */
        private float dimAmount = -1;
        private int backgroundDrawableResource;
        private int animationStyle;
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;

        /**
         * Gravity flags may be combined, e.g. Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL.
         */
        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setAnimationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        /**
         * Takes pixels or a LayoutParams constant (MATCH_PARENT -1, WRAP_CONTENT -2); both
         * constants are not positive.
         */
        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        /**
         * Each call makes a new, independent object, so one builder can produce several.
         */
        public WindowParams build() {
            return new WindowParams(this);
        }
    }
}
