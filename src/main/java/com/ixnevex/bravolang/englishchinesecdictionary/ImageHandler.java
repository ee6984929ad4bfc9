/*
 * Shows the logo string carried by a message in the details fragment's img_logo view, loading
 * either a remote URL or the base64 payload of a data URI through Glide. Once the logo drawable is
 * ready it calls onLogoLoaded and starts a second Glide load of the same source as a Bitmap with
 * no view target, which is passed to setAnimatedBackGround with the fragment's word. Load
 * failures, unsupported strings and thrown exceptions fall back to showDefaultLogo. Views, word
 * and activity are read from the fragment each time, so the fragment must still be attached when
 * the message and the later callbacks arrive.
 */
package com.ixnevex.bravolang.englishchinesecdictionary;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.util.Base64;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

final class ImageHandler extends Handler {
    final DetailsFragment detailsFragment;

    public ImageHandler(DetailsFragment detailsFragment) {
        this.detailsFragment = detailsFragment;
    }

    @Override
    public final void handleMessage(Message msg) {
        final DetailsFragment fragment = this.detailsFragment;
        // The message can arrive after the fragment was detached or its activity began finishing;
        // returning here avoids looking up views or starting Glide loads in that state.
        if (!fragment.isAdded()
                || fragment.parent_view == null
                || fragment.getActivity() == null
                || fragment.getActivity().isFinishing())  {
            return;
        }

        // The logo is either a URL or a data URI with base64 content after the comma
        final String logo_content = msg.obj.toString();
        try {
            final RequestOptions options = new RequestOptions();
            // Any string beginning with "http", so "https" as well, goes to Glide unchanged. This
            // test runs before the comma test, so a URL that contains a comma still takes this
            // branch.
            if (logo_content.startsWith("http")) {
                Glide.with(fragment.getActivity()).load(logo_content).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        View parent_view = fragment.parent_view;
                        if (parent_view != null) {
                            fragment.showDefaultLogo(fragment.word, parent_view.findViewById(R.id.img_logo));
                        }
                        // Returning false lets Glide carry on with its usual failure handling for
                        // the ImageView target after the default logo has been requested.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        fragment.onLogoLoaded();
                        // This callback runs later, when the fragment may be detached and
                        // getActivity() null; the background load is then skipped.
                        if (fragment.getActivity() != null) {
                            // Load the same logo again as a bitmap for the background
                            Glide.with(fragment.getActivity()).asBitmap().load(logo_content).listener(new RequestListener<Bitmap>() {
                                @Override
                                public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                    return false;
                                }

                                @Override
                                public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                    // submit() starts the load without a view, so this listener is
                                    // the only place the decoded bitmap is used.
                                    fragment.setAnimatedBackGround(resource, fragment.word);
                                    return false;
                                }
                            }).submit();
                        }
                        // false lets Glide still put the drawable into img_logo.
                        return false;
                    }
                }).apply(options).into((ImageView) fragment.parent_view.findViewById(R.id.img_logo));
                return;
            }
            // Treated as a data URI: for "data:image/png;base64,XYZ" the text after the first
            // comma, "XYZ", is decoded and the prefix is ignored.
            if (logo_content.indexOf(",") >= 0) {
                // Flag 0 is Base64.DEFAULT; malformed input throws IllegalArgumentException, which
                // the catch below turns into the default logo.
                byte[] decodedString = Base64.decode(logo_content.substring(logo_content.indexOf(",") + 1), 0);
                Glide.with(fragment.getActivity()).load(decodedString).listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        View parent_view = fragment.parent_view;
                        if (parent_view != null) {
                            fragment.showDefaultLogo(fragment.word, parent_view.findViewById(R.id.img_logo));
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        fragment.onLogoLoaded();
                        if (fragment.getActivity() == null) {
                            return false;
                        }
                        // Decodes the payload again from the captured string, giving the same
                        // bytes as decodedString for the bitmap load.
                        byte[] bytes = Base64.decode(logo_content.substring(logo_content.indexOf(",") + 1), 0);
                        // Load the same logo again as a bitmap for the background
                        Glide.with(fragment.getActivity()).asBitmap().load(bytes).listener(new RequestListener<Bitmap>() {
                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                                return false;
                            }

                            @Override
                            public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                                fragment.setAnimatedBackGround(resource, fragment.word);
                                    return false;
                            }
                        }).submit();
                        return false;
                    }
                }).apply(options).into((ImageView) fragment.parent_view.findViewById(R.id.img_logo));
                return;
            }
            // Reached when the string neither starts with "http" nor contains a comma.
            fragment.showDefaultLogo(fragment.word, fragment.parent_view.findViewById(R.id.img_logo));
        } catch (Exception e) {
            // Covers only errors thrown while the requests are set up; Glide callbacks run later,
            // outside this try.
            fragment.showDefaultLogo(fragment.word, fragment.parent_view.findViewById(R.id.img_logo));
        }

    }
}
