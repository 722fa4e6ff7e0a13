/*
 * Turns a list of content blocks into one container of views. createBlocks inflates the container
 * from the holder's layout and maps each block's type string onto BlocksType. It then passes the
 * block's fields to the holder's matching builder and appends the returned view in list order.
 * Each builder is also told whether its block is first or last in the list. Parcelable support
 * writes one value and reads it back in the same order.
 */
package io.intercom.blocks;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import io.intercom.blocks.models.Block;

import java.util.List;

public class Blocks implements Parcelable {
    /**
     * Set from the context in the public constructor; createBlocks uses it to inflate the
     * container.
     */
    private final LayoutInflater inflater;

    public Blocks(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public LinearLayout createBlocks(List<Block> blocks, BlocksViewHolder holder) {
        // With a null parent the container comes back detached, and its root layout parameters are
        // not applied.
        LinearLayout blockContainer = (LinearLayout) this.inflater.inflate(holder.getLayout(), null);
        // A null list returns the empty container instead of throwing.
        if (blocks != null) {
            for (int i = 0; i < blocks.size(); i++) {
                Block block = blocks.get(i);
                // With three blocks, index 0 is first only, index 2 is last only, and index 1 is
                // neither; a single block is both.
                boolean isFirst = i == 0;
                boolean isLast = i == blocks.size() - 1;
                // Starting at unknown means a type string missing from BlocksType reaches the
                // default branch and does not stop the loop.
                BlocksType blockType = BlocksType.valueOf("unknown");
                String url;
                try {
                    blockType = BlocksType.valueOf(block.getType());
                } catch (IllegalArgumentException e) {
                    e.printStackTrace();
                }
                // A non-empty tracking URL wins over the link URL. This chosen url feeds only the
                // image and button builders; attachments read the link URL directly.
                if (block.getTrackingUrl() == null || block.getTrackingUrl().isEmpty()) {
                    url = block.getLinkUrl();
                } else {
                    url = block.getTrackingUrl();
                }
                switch (blockType) {
                    case paragraph:
                        blockContainer.addView(holder.getParagraph().addParagraph(block.getText(), isFirst, isLast, blockContainer));
                        break;
                    case heading:
                        blockContainer.addView(holder.getHeading().addHeading(block.getText(), isFirst, isLast, blockContainer));
                        break;
                    case subheading:
                        blockContainer.addView(holder.getSubheading().addSubheading(block.getText(), isFirst, isLast, blockContainer));
                        break;
                    case unorderedList:
                        blockContainer.addView(holder.getUnorderedList().addUnorderedList(block.getItems(), isFirst, isLast, blockContainer));
                        break;
                    case orderedList:
                        blockContainer.addView(holder.getOrderedList().addOrderedList(block.getItems(), isFirst, isLast, blockContainer));
                        break;
                    case code:
                        blockContainer.addView(holder.getCode().addCode(block.getText(), isFirst, isLast, blockContainer));
                        break;
                    case image:
                        blockContainer.addView(holder.getImage().addImage(block.getUrl(), url, isFirst, isLast, blockContainer));
                        break;
                    case lwr:
                        blockContainer.addView(holder.getLwr().addLWR(block.getText(), isFirst, isLast, blockContainer));
                        break;
                    case button:
                        blockContainer.addView(holder.getButton().addButton(block.getText(), url, isFirst, isLast, blockContainer));
                        break;
                    case attachment:
                        blockContainer.addView(holder.getAttachment().addAttachment(block.getText(), block.getLinkUrl(), isFirst, isLast, blockContainer));
                        break;
                    case facebookLikeButton:
                        blockContainer.addView(holder.getFacebookButton().addFacebookButton(block.getUrl(), isFirst, isLast, blockContainer));
                        break;
                    case twitterFollowButton:
                        // The profile URL is formed by prefixing the block's username.
                        blockContainer.addView(holder.getTwitterButton().addTwitterButton("http://twitter.com/" + block.getUsername(), isFirst, isLast, blockContainer));
                        break;
                    case video:
                        // Same fallback as the block type: an unrecognised provider string leaves
                        // the provider as unknown.
                        VideoProvider videoProvider = VideoProvider.valueOf("unknown");
                        try {
                            videoProvider = VideoProvider.valueOf(block.getProvider());
                        } catch (IllegalArgumentException e) {
                            // unsupported providers fall back to unknown
                        }
                        blockContainer.addView(holder.getVideo().addVideo(block.getEmbedUrl(), videoProvider, block.getId(), isFirst, isLast, blockContainer));
                        break;
                    // Every other constant has its own case, so only unknown arrives here. Text,
                    // when present, is shown as a paragraph; a block without text adds no view.
                    default:
                        if (block.getText() != null) {
                            blockContainer.addView(holder.getParagraph().addParagraph(block.getText(), isFirst, isLast, blockContainer));
                        }
                        break;
                }
            }
        }
        return blockContainer;
    }

    /**
     * Zero because no special contents such as file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    /**
     * The inflater cannot be parcelled, so a null placeholder is written in its place and read
     * back in the same order by the protected constructor.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(null);
    }

    /**
     * Reads back the single value written by writeToParcel, in the same position.
     */
    protected Blocks(Parcel in) {
        this.inflater = (LayoutInflater) in.readValue(LayoutInflater.class.getClassLoader());
    }

    /**
     * The platform calls this creator to rebuild single instances and arrays from a parcel.
     */
    public static final Creator<Blocks> CREATOR = new Creator<Blocks>() {
        public Blocks createFromParcel(Parcel source) {
            return new Blocks(source);
        }

        public Blocks[] newArray(int size) {
            return new Blocks[size];
        }
    };
}
