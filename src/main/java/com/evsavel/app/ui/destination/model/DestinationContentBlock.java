/*
 * Carries one page block between screens as a Parcelable. All fields except counter are fixed at
 * construction, and counter is set afterwards. writeToParcel and CREATOR must stay in step: they
 * write and read the same eleven values in the same order, with the item list third and counter
 * last.
 */
package com.evsavel.app.ui.destination.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * One block of a destination page: a titled river or grid of items (places, destinations, lists,
 * tours) or the download button. contentType is a {@link Type} name, blockType a
 * {@link BlockType} name and riverNavigationType the section tag that "see more" opens
 * (a NavigationSectionTypes value); counter is the total number of items the section holds.
 */
public final class DestinationContentBlock implements Parcelable {
    private final String id;
    private final String sectionId;
    private final List<?> content;
    private final String subtitle;
    private final String image;
    private final String contentType;
    private final String blockType;
    private final String name;
    private final String categoryGroup;
    private final String riverNavigationType;
    /**
     * Not a constructor argument: it stays 0 until setCounter is called. CREATOR restores it the
     * same way, after building the block.
     */
    private int counter;

    public DestinationContentBlock(String id, String sectionId, List<?> content, String subtitle, String image,
                                   String contentType, String blockType, String name, String categoryGroup,
                                   String riverNavigationType) {
        this.id = id;
        this.sectionId = sectionId;
        // A null item list becomes an empty one, so getContent never returns null and writeList
        // always receives a list.
        this.content = content != null ? content : new ArrayList<>();
        this.subtitle = subtitle;
        this.image = image;
        this.contentType = contentType;
        this.blockType = blockType;
        this.name = name;
        this.categoryGroup = categoryGroup;
        this.riverNavigationType = riverNavigationType;
    }

    public final String getId() {
        return id;
    }

    public final String getSectionId() {
        return sectionId;
    }

    public final List<?> getContent() {
        return content;
    }

    public final String getSubtitle() {
        return subtitle;
    }

    public final String getImage() {
        return image;
    }

    public final String getContentType() {
        return contentType;
    }

    public final String getBlockType() {
        return blockType;
    }

    public final String getName() {
        return name;
    }

    public final String getCategoryGroup() {
        return categoryGroup;
    }

    public final String getRiverNavigationType() {
        return riverNavigationType;
    }

    public final int getCounter() {
        return counter;
    }

    public final void setCounter(int counter) {
        this.counter = counter;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(id);
        out.writeString(sectionId);
        // Parcel.writeList only accepts element types the Parcel can write, such as Parcelable
        // items; any other element type throws while writing.
        out.writeList(content);
        out.writeString(subtitle);
        out.writeString(image);
        out.writeString(contentType);
        out.writeString(blockType);
        out.writeString(name);
        out.writeString(categoryGroup);
        out.writeString(riverNavigationType);
        out.writeInt(counter);
    }

    public static final Creator<DestinationContentBlock> CREATOR = new Creator<DestinationContentBlock>() {
        @Override
        public DestinationContentBlock createFromParcel(Parcel in) {
            String id = in.readString();
            String sectionId = in.readString();
            List<Object> content = new ArrayList<>();
            // This class's class loader is used to re-create Parcelable items. The items come back
            // in a new ArrayList rather than in the writer's list.
            in.readList(content, DestinationContentBlock.class.getClassLoader());
            // Java evaluates these arguments left to right, so the seven reads line up with
            // subtitle through riverNavigationType in the order they were written.
            DestinationContentBlock block = new DestinationContentBlock(id, sectionId, content, in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
            // counter was written last, after every constructor field, so it is read last and set
            // on the finished block.
            block.setCounter(in.readInt());
            return block;
        }

        @Override
        public DestinationContentBlock[] newArray(int size) {
            return new DestinationContentBlock[size];
        }
    };
}
