package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import t5.t_2;

final class ImageHandler extends Handler {
    final DetailsFragment detailsFragment;

    public ImageHandler(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        final DetailsFragment fragment = this.detailsFragment;
        if (!fragment.isAdded()
                || fragment.parent_view == null
                || fragment.getActivity() == null
                || fragment.getActivity().isFinishing())  {
            return;
        }

        // The logo is either a URL or a data URI with base64 content after the comma
        final String logo_content = msg.obj.toString();
        try {
            final i6.g_2 options = (i6.g_2) (new i6.g_2()).b();
            if (logo_content.startsWith("http")) {
                com.bumptech.glide.b_2.e(fragment.getActivity()).m(logo_content).C(new i6.f_2() {
                    @Override
                    public boolean onLoadFailed(t_2 e) {
                        View parent_view = fragment.parent_view;
                        if (parent_view != null) {
                            fragment.showDefaultLogo(fragment.word, parent_view.findViewById(R.id_2.img_logo));
                        }
                        return false;
                    }

                    @Override
                    public void onResourceReady(Object resource) {
                        Drawable drawable = (Drawable) resource;
                        fragment.onLogoLoaded();
                        if (fragment.getActivity() != null) {
                            // Load the same logo again as a bitmap for the background
                            com.bumptech.glide.b_2.e(fragment.getActivity()).j().E(logo_content).C(new i6.f_2() {
                                @Override
                                public boolean onLoadFailed(t_2 e) {
                                    return false;
                                }

                                @Override
                                public void onResourceReady(Object resource) {
                                    Bitmap bitmap = (Bitmap) resource;
                                    fragment.setAnimatedBackGround(bitmap, fragment.word);
                                }
                            }).F();
                        }
                    }
                }).a(options).A((ImageView) fragment.parent_view.findViewById(R.id_2.img_logo));
                return;
            }
            if (logo_content.indexOf(",") >= 0) {
                byte[] decodedString = Base64.decode(logo_content.substring(logo_content.indexOf(",") + 1), 0);
                com.bumptech.glide.b_2.e(fragment.getActivity()).n(decodedString).C(new i6.f_2() {
                    @Override
                    public boolean onLoadFailed(t_2 e) {
                        View parent_view = fragment.parent_view;
                        if (parent_view != null) {
                            fragment.showDefaultLogo(fragment.word, parent_view.findViewById(R.id_2.img_logo));
                        }
                        if (SharedClass.from_google) ;
                        return false;
                    }

                    @Override
                    public void onResourceReady(Object resource) {
                        Drawable drawable = (Drawable) resource;
                        if (SharedClass.from_google) ;
                        fragment.onLogoLoaded();
                        if (fragment.getActivity() == null) {
                            return;
                        }
                        byte[] bytes = Base64.decode(logo_content.substring(logo_content.indexOf(",") + 1), 0);
                        // Load the same logo again as a bitmap for the background
                        com.bumptech.glide.b_2.e(fragment.getActivity()).j().D(bytes).C(new i6.f_2() {
                            @Override
                            public boolean onLoadFailed(t_2 e) {
                                return false;
                            }

                            @Override
                            public void onResourceReady(Object resource) {
                                Bitmap bitmap = (Bitmap) resource;
                                fragment.setAnimatedBackGround(bitmap, fragment.word);
                            }
                        }).F();
                    }
                }).a(options).A((ImageView) fragment.parent_view.findViewById(R.id_2.img_logo));
                return;
            }
            fragment.showDefaultLogo(fragment.word, fragment.parent_view.findViewById(R.id_2.img_logo));
        } catch (Exception e) {
            fragment.showDefaultLogo(fragment.word, fragment.parent_view.findViewById(R.id_2.img_logo));
        }

    }
}
