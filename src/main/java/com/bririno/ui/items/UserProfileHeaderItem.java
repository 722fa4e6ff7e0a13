/*
 * Fills a user profile header with name, city, verified badge, avatar, description, social links
 * and an endorsement section. setData writes every value through a holder cached in the view's
 * tag. Taps on the endorse buttons go to the caller's UiChanges, while avatar and social taps
 * start activities directly. The endorsement section has two modes: one when isSameUser is true
 * and one when it is false. When the user has no profile, setData changes nothing.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.commons.tools.ToolsIntents;
import com.bririno.core.io.bririno_api.model.User;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.core.io.bririno_api.tools.ToolsBririnoImages;
import com.bririno.modules.users.avatar.FullScreenAvatarActivity;
import com.bririno.ui.base.BaseItem;
import com.bririno.ui.transformations.CircleTransform;
import com.squareup.picasso.Picasso;

import java.util.List;
import java.util.Locale;

public class UserProfileHeaderItem {
    public static final String TAG = "UserProfileHeaderItem";

    private UserProfileHeaderItem() {
    }

    /**
     * Matches only views whose tag holds this class's own ViewHolder, created on an earlier bind.
     */
    public static boolean canManageView(final View view) {
        return view != null
                && view.getTag() instanceof ViewHolder;
    }

    public static View inflateView(final Context context, final ViewGroup root) {
        return BaseItem.inflateView(context, root, R.layout.item_user_profile_header);
    }

    public static void setData(
            final View view,
            final boolean isSameUser,
            final User user,
            final Boolean isEndorsed,
            final String endorseeNames,
            final List<String> avatarImageUrls,
            final Picasso picasso,
            final UiChanges uiChanges
    ) {
        // Reuses the cached holder, or injects and caches a new one on the first bind.
        final ViewHolder viewHolder = constructViewHolder(view);

        // With a null profile the whole bind is skipped, so a recycled header keeps the previous
        // content and listeners.
        final UserProfile userProfile = user.getUserProfile();

        if (userProfile != null) {

            viewHolder.verifiedTextView.setVisibility(user.isVerifiedMobile() ? View.VISIBLE : View.GONE);

            // Name
            viewHolder.userNameTextView.setText(userProfile.getName());

            // City
            viewHolder.cityTextView.setText(userProfile.getCity());

            // Avatar
            final String avatar = userProfile.getAvatar();
            final UserProfile.Gender gender = userProfile.getGender();
            final int placeholder;

            // A null gender or any value other than FEMALE falls back to the man placeholder.
            if (gender != null && gender == UserProfile.Gender.FEMALE) {
                placeholder = R.drawable.ic_empty_face_woman_huge;
            } else {
                placeholder = R.drawable.ic_empty_face_man_huge;
            }

            // A non-empty avatar loads the LARGE size cropped to a circle, with the placeholder
            // shown while it loads; picasso is used here without a null check, so it must be
            // non-null. An empty avatar shows the placeholder alone.
            if (!TextUtils.isEmpty(avatar)) {
                picasso
                        .load(ToolsBririnoImages.convertUserUrl(avatar, ToolsBririnoImages.UserSize.LARGE))
                        .placeholder(placeholder)
                        .transform(new CircleTransform())
                        .into(viewHolder.avatarImageView);
            } else {
                viewHolder.avatarImageView.setImageResource(placeholder);
            }

            // The listener captures this bind's avatar and does nothing when it is empty.
            // Otherwise it opens the full-screen viewer with the ORIGINAL size URL and, if the
            // profile still exists at click time, the user's name as the title.
            viewHolder.avatarImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(avatar)) {
                        final Context context = view.getContext();
                        if (context != null) {
                            final Intent intent = new Intent(context, FullScreenAvatarActivity.class);

                            if (user.getUserProfile() != null) {
                                intent.putExtra("TAG_TITLE", user.getUserProfile().getName());
                            }
                            intent.putExtra("TAG_URL", ToolsBririnoImages.convertUserUrl(avatar, ToolsBririnoImages.UserSize.ORIGINAL));
                            context.startActivity(intent);
                        }
                    }
                }
            });

            // Description
            final String description = userProfile.getDescription();
            // Set back to VISIBLE explicitly, because a recycled header may have been hidden by an
            // earlier user with no description.
            if (TextUtils.isEmpty(description)) {
                viewHolder.descriptionTextView.setVisibility(View.GONE);
            } else {
                viewHolder.descriptionTextView.setText(description);
                viewHolder.descriptionTextView.setVisibility(View.VISIBLE);
            }


            // Facebook icon
            final boolean hasFacebook = user.getHasFacebook();
            viewHolder.fbImageView.setVisibility(hasFacebook ? View.VISIBLE : View.GONE);
            // The listener is set even when the icon is hidden. The link is the fixed profile
            // address with the profile's username inserted, read at click time.
            viewHolder.fbImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getContext().startActivity(ToolsIntents.openLink(String.format(Locale.getDefault(),
                            "https://facebook.com/%s",
                            userProfile.getFacebookUserName())));
                }
            });

            // The same pattern as the Facebook icon: visible only when the user has Twitter, with
            // the link built from the Twitter username when tapped.
            viewHolder.twImageView.setVisibility(user.getHasTwitter() ? View.VISIBLE : View.GONE);
            viewHolder.twImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    view.getContext().startActivity(ToolsIntents.openLink(String.format(Locale.getDefault(),
                            "https://twitter.com/%s",
                            userProfile.getTwitterUserName())));
                }
            });

            // In own-profile mode the endorsement block shows only when endorseeNames is
            // non-empty, and the other-user block is always hidden.
            if (isSameUser) {
                // Show endorsement for same-user users

                viewHolder.endorseSameUserLayout.setVisibility(TextUtils.isEmpty(endorseeNames) ? View.GONE : View.VISIBLE);
                viewHolder.endorseLayout.setVisibility(View.GONE);

                viewHolder.endorseSameUserTextView.setText(endorseeNames);

                // Taps are forwarded to the caller, which decides what the own-profile endorse
                // action does.
                viewHolder.endorseSameUserButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        uiChanges.onSameUserEndorseClick();
                    }
                });

            } else {
                // Show endorsement for non same-user users

                viewHolder.endorseSameUserLayout.setVisibility(View.GONE);
                viewHolder.endorseLayout.setVisibility(View.VISIBLE);

                // The other-user block is first made visible, then hidden again when isEndorsed is
                // null. So null means the whole endorsement block stays hidden, while TRUE or
                // FALSE show it.
                if (isEndorsed == null) {
                    viewHolder.endorseLayout.setVisibility(View.GONE);
                } else {

                    viewHolder.endorseTextView.setText(endorseeNames);

                    // A null or empty list hides both small avatars. Otherwise the second is
                    // hidden first and shown again only when a second non-empty URL exists. For
                    // example, ["a"] shows one avatar and ["a","b"] shows two.
                    if (avatarImageUrls == null || avatarImageUrls.size() == 0) {
                        viewHolder.avatar1ImageView.setVisibility(View.GONE);
                        viewHolder.avatar2ImageView.setVisibility(View.GONE);
                    } else {
                        viewHolder.avatar2ImageView.setVisibility(View.GONE);

                        String url = avatarImageUrls.get(0);
                        if (!TextUtils.isEmpty(url)) {
                            picasso
                                    .load(ToolsBririnoImages.convertUserUrl(url, ToolsBririnoImages.UserSize.MEDIUM))
                                    .transform(new CircleTransform())
                                    .into(viewHolder.avatar1ImageView);

                            viewHolder.avatar1ImageView.setVisibility(View.VISIBLE);
                        }

                        // Only the first two URLs are used; any further entries are ignored.
                        if (avatarImageUrls.size() > 1) {
                            url = avatarImageUrls.get(1);
                            if (!TextUtils.isEmpty(url)) {
                                picasso
                                        .load(ToolsBririnoImages.convertUserUrl(url, ToolsBririnoImages.UserSize.MEDIUM))
                                        .transform(new CircleTransform())
                                        .into(viewHolder.avatar2ImageView);

                                viewHolder.avatar2ImageView.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    viewHolder.endorseButton.setVisibility(View.VISIBLE);

                    // TRUE shows the already-endorsed label and FALSE the endorse label; the
                    // button stays tappable in both cases.
                    if (isEndorsed == Boolean.TRUE) {
                        viewHolder.endorseButton.setText(view.getResources().getString(R.string.user_profile_endorsements_item_already_endorsed));
                    } else {
                        viewHolder.endorseButton.setText(view.getResources().getString(R.string.user_profile_endorsements_item_endorse));

                    }

                    // Tapping always calls onEndorseClick, whatever the endorsement state.
                    viewHolder.endorseButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            uiChanges.onEndorseClick();
                        }
                    });
                }
            }
        }


    }

    /**
     * The callbacks setData needs: one per endorse button mode. The instance must be non-null for
     * the mode being shown.
     */
    public interface UiChanges {
        void onEndorseClick();

        void onSameUserEndorseClick();
    }

    /**
     * Caches all fifteen header views so repeated binds avoid the id lookups.
     */
    static class ViewHolder {
        ImageView avatarImageView;

        TextView userNameTextView;

        TextView cityTextView;

        ImageView twImageView;

        ImageView fbImageView;

        TextView descriptionTextView;

        LinearLayout endorseLayout;

        LinearLayout endorseSameUserLayout;

        Button endorseSameUserButton;

        TextView endorseSameUserTextView;

        ImageView avatar1ImageView;

        ImageView avatar2ImageView;

        TextView endorseTextView;

        Button endorseButton;

        TextView verifiedTextView;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        // ButterKnife locates this injector by its binary class name (ViewHolder$$ViewInjector).
        public static class $ViewInjector<I extends ViewHolder> implements ButterKnife.Injector<I> {
            @Override
            public void inject(ButterKnife.Finder finder, I target, Object source) {
                // Every id must be present in the header layout, because each lookup is required.
                target.avatarImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_imv_avatar, "field 'avatarImageView'"), R.id.item_user_profile_header_imv_avatar, "field 'avatarImageView'");
                target.userNameTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_txv_user_name, "field 'userNameTextView'"), R.id.item_user_profile_header_txv_user_name, "field 'userNameTextView'");
                target.cityTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_txv_city, "field 'cityTextView'"), R.id.item_user_profile_header_txv_city, "field 'cityTextView'");
                target.twImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_imv_tw, "field 'twImageView'"), R.id.item_user_profile_header_imv_tw, "field 'twImageView'");
                target.fbImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_imv_fb, "field 'fbImageView'"), R.id.item_user_profile_header_imv_fb, "field 'fbImageView'");
                target.descriptionTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_txv_description, "field 'descriptionTextView'"), R.id.item_user_profile_header_txv_description, "field 'descriptionTextView'");
                target.endorseLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_lyt_endorse, "field 'endorseLayout'"), R.id.item_user_profile_header_lyt_endorse, "field 'endorseLayout'");
                target.endorseSameUserLayout = (LinearLayout) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_lyt_same_user, "field 'endorseSameUserLayout'"), R.id.item_user_profile_header_lyt_same_user, "field 'endorseSameUserLayout'");
                target.endorseSameUserButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_lyt_same_user_btn, "field 'endorseSameUserButton'"), R.id.item_user_profile_header_lyt_same_user_btn, "field 'endorseSameUserButton'");
                target.endorseSameUserTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_lyt_same_user_txv, "field 'endorseSameUserTextView'"), R.id.item_user_profile_header_lyt_same_user_txv, "field 'endorseSameUserTextView'");
                target.avatar1ImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_imv_avatar_header, "field 'avatar1ImageView'"), R.id.item_user_profile_header_imv_avatar_header, "field 'avatar1ImageView'");
                target.avatar2ImageView = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_imv_avatar_header_2, "field 'avatar2ImageView'"), R.id.item_user_profile_header_imv_avatar_header_2, "field 'avatar2ImageView'");
                target.endorseTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_txv_text, "field 'endorseTextView'"), R.id.item_user_profile_header_txv_text, "field 'endorseTextView'");
                target.endorseButton = (Button) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_btn_endorse, "field 'endorseButton'"), R.id.item_user_profile_header_btn_endorse, "field 'endorseButton'");
                target.verifiedTextView = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.item_user_profile_header_txv_verified, "field 'verifiedTextView'"), R.id.item_user_profile_header_txv_verified, "field 'verifiedTextView'");
            }

            @Override
            public void reset(I target) {
                // Drops all fifteen view references held by the target.
                target.avatarImageView = null;
                target.userNameTextView = null;
                target.cityTextView = null;
                target.twImageView = null;
                target.fbImageView = null;
                target.descriptionTextView = null;
                target.endorseLayout = null;
                target.endorseSameUserLayout = null;
                target.endorseSameUserButton = null;
                target.endorseSameUserTextView = null;
                target.avatar1ImageView = null;
                target.avatar2ImageView = null;
                target.endorseTextView = null;
                target.endorseButton = null;
                target.verifiedTextView = null;
            }
        }
    }

    /**
     * Stores the holder in the view's tag on first use, which is what canManageView later tests
     * for.
     */
    private static ViewHolder constructViewHolder(View view) {
        ViewHolder viewHolder;

        if (view.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) view.getTag();
        } else {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }
        return viewHolder;
    }
}
