// Stand-in for youth Banner 1.x's Transformer (not served by any registry): page-turn effects for
// Banner.setBannerAnimation, given as classes the Banner instantiates.
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public class Transformer {
    public static Class<? extends ViewPager.PageTransformer> DepthPage = DepthPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> Accordion = AccordionTransformer.class;

    /** The leaving page fades and shrinks behind the arriving one. */
    public static class DepthPageTransformer implements ViewPager.PageTransformer {
        private static final float MIN_SCALE = 0.75f;

        @Override
        public void transformPage(View page, float position) {
            if (position <= -1f || position >= 1f) {
                page.setAlpha(0f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else if (position <= 0f) {
                page.setAlpha(1f);
                page.setTranslationX(0f);
                page.setScaleX(1f);
                page.setScaleY(1f);
            } else {
                page.setAlpha(1f - position);
                page.setTranslationX(page.getWidth() * -position);
                float scale = MIN_SCALE + (1f - MIN_SCALE) * (1f - Math.abs(position));
                page.setScaleX(scale);
                page.setScaleY(scale);
            }
        }
    }

    /** Pages fold in and out from their outer edges like an accordion. */
    public static class AccordionTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1f || position > 1f) {
                page.setScaleX(1f);
                return;
            }
            page.setPivotX(position < 0f ? 0f : page.getWidth());
            page.setScaleX(position < 0f ? 1f + position : 1f - position);
        }
    }
}
