/*
 * Holds one trip album entry for display: trip details, a header picture, a list of points of
 * interest that each hold pictures, and statistic entries whose category and type tags decide
 * which messages are shown. The copy constructor and copy() rebuild the header picture, every
 * statistic and every POI into new objects and new lists. The statistic queries build Guava
 * predicates from the private factory methods and run them through CollectionUtils. The Parcel
 * constructor must read fields in exactly the order writeToParcel writes them, with a one-byte
 * presence flag before each nullable Integer and list.
 */
package com.evsavel.app.model.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;

import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.Converter;
import com.google.common.base.Predicate;
import com.google.common.base.Predicates;

public class AlbumTripItem implements Parcelable {

    /**
     * Each state carries a lowercase text value that toString returns instead of the constant
     * name; for READY_TO_PUBLISH that value is "uploaded".
     */
    public enum TripState {
      PROCESSING("processing"),
      UPLOADING("uploading"),
      PAUSED("paused"),
      READY_TO_PUBLISH("uploaded"),
      PUBLISHED("published");

      private String value;

      TripState(String text) {
        value = text;
      }

      @Override public String toString() {
        return value;
      }

      /**
       * True for every state except PROCESSING, the same test wasProcessed applies to the item's
       * own tripState.
       */
      public boolean isProcessedState() {
        return (this!=PROCESSING);
      }
    }

    public String id;
    public String tripUrl;
    public String tripType;
    public String tripName;
    public String totalPictures;
    public boolean isOriginalDevice = false;
    public boolean isPrivate = false;
    /**
     * A new item starts in PROCESSING with this flag true; while both items are in PROCESSING,
     * hasTheSameContentThan compares only this flag.
     */
    public boolean isCurrentlyProcessing = true;
    /**
     * Boxed Integers so they can be null; writeToParcel marks each one with a presence byte.
     */
    public Integer numLikes = 0;
    public Integer isWiFiRequired = 1;
    public TripState tripState = TripState.PROCESSING;

    public List<PoiTrip> pois = new ArrayList<>();
    public List<TripStatistic> statistics = new ArrayList<>();

    /**
     * Starts as an empty Picture; hashCode, toString and the header getters dereference it without
     * a null check.
     */
    private Picture picture = new Picture();

    public long departureTime;
    public long arrivalTime;

    public boolean isMigrated = true;
    public boolean hasComments = false;

    /**
     * Each statistic and POI is rebuilt through its own constructor into new lists, so adding to
     * or removing from the copy's lists leaves the source untouched; the source's statistics and
     * pois must be non-null.
     */
    public AlbumTripItem(AlbumTripItem albumTripItem) {
        tripName = albumTripItem.tripName;
        id = albumTripItem.id;
        totalPictures = albumTripItem.totalPictures;
        isPrivate = albumTripItem.isPrivate;
        picture = new Picture(albumTripItem.picture);
        isOriginalDevice = albumTripItem.isOriginalDevice;
        tripState = albumTripItem.tripState;
        departureTime = albumTripItem.departureTime;
        arrivalTime = albumTripItem.arrivalTime;
        tripType = albumTripItem.tripType;
        isMigrated = albumTripItem.isMigrated;
        hasComments = albumTripItem.hasComments;

        statistics = new ArrayList<>();
        for(TripStatistic ts : albumTripItem.statistics) {
          statistics.add(new TripStatistic(ts));
        }

        pois = new ArrayList<>();
        for (PoiTrip poiTrip : albumTripItem.pois) {
            pois.add(new PoiTrip(poiTrip));
        }
    }


    public AlbumTripItem(){}

    public Picture getPicture() {
      return picture;
    }

    public String getHeaderPicOriginalUrl() {
        return picture.getRemoteOriginalPath();
    }

    public String getHeaderPicThumbUrl() {
        return picture.getRemoteThumbPath();
    }

    public String getHeaderPicLocalPath() {
        return picture.localPath;
    }

    public String getHeaderPictureAvailablePath() {
      return picture.getAvailablePath(isOriginalDevice);
    }

    /**
     * Matches the header picture by any one of three keys: equal non-empty local paths, equal
     * remote thumb paths, or equal remote original paths when the candidate's original path is not
     * the literal "false". Two pictures with empty local paths but the same thumb path count as a
     * match. The candidate's three paths must be non-null.
     */
    public boolean isStarredPicture(Picture picture) {
      return (!picture.localPath.isEmpty() && !this.picture.getLocalPath().isEmpty() && picture.localPath.equals(this.picture.getLocalPath())) || (picture.remoteThumbPath.equals(this.picture.getRemoteThumbPath())) || (!"false".equals(picture.remoteOriginalPath) && picture.remoteOriginalPath.equals(this.picture.getRemoteOriginalPath()));
    }

    /**
     * Stores the given instance itself and overwrites its isOriginalDevice with the item's flag,
     * so later getAvailablePath calls use the item's setting.
     */
    public void setHeaderPic(Picture picture) {
      this.picture = picture;
      this.picture.isOriginalDevice = isOriginalDevice;
    }

    public boolean wasProcessed() {
        return tripState != TripState.PROCESSING;
    }

    /**
     * Order of checks: different states give false; in PROCESSING only isCurrentlyProcessing is
     * compared; otherwise name, picture count text and header picture must all match. A null or
     * empty name or count gives false, so two published items that both have a null tripName are
     * not the same.
     */
    public boolean hasTheSameContentThan(AlbumTripItem comparable) {

        Log.i("COMPARISON",id + " -> " + comparable.id);

      if(comparable.tripState != tripState) {
          return false;
        }

        if(tripState == TripState.PROCESSING) {
          return isCurrentlyProcessing == comparable.isCurrentlyProcessing;
        }

        boolean sameName = !TextUtils.isEmpty(tripName) && tripName.equals(comparable.tripName);
        boolean sameTotalPictures = !TextUtils.isEmpty(totalPictures) && totalPictures.equals(comparable.totalPictures);

        boolean samePicture = getPicture().equals(comparable.getPicture());

        return sameName && sameTotalPictures && samePicture;
    }

    /**
     * True when at least one statistic has category "StaticTrip" and type "message".
     */
    public boolean hasWaitingMessage() {
      Predicate<TripStatistic> predicate = Predicates.and(isStatisticCategory("StaticTrip"),isStatisticType("message"));
      return CollectionUtils.filter(statistics, predicate).iterator().hasNext();
    }

    public boolean hasStartProcessingMessage() {
      Predicate<TripStatistic> predicate = Predicates.and(isStatisticCategory("StartProcessTrip"),isStatisticType("message"));
      return CollectionUtils.filter(statistics, predicate).iterator().hasNext();
    }

    // Messages that are neither waiting nor start-processing messages
    public boolean hasRealStatisticMessages() {
        Predicate<TripStatistic> predicate = Predicates.and(Predicates.not(isStatisticCategory("StaticTrip")),Predicates.not(isStatisticCategory("StartProcessTrip")),isStatisticType("message"));
      return CollectionUtils.filter(statistics, predicate).iterator().hasNext();
    }

    /**
     * Returns the content of the first matching statistic; with no match, next() on the empty
     * iterator throws NoSuchElementException, so check hasWaitingMessage first.
     */
    public String getWaitingMessage() {
      Predicate<TripStatistic> predicate = Predicates.and(isStatisticCategory("StaticTrip"),isStatisticType("message"));
      return CollectionUtils.filter(statistics, predicate).iterator().next().content;
    }

    /**
     * Same as getWaitingMessage for the "StartProcessTrip" category; guard with
     * hasStartProcessingMessage.
     */
    public String getStartProcessingMessage() {
      Predicate<TripStatistic> predicate = Predicates.and(isStatisticCategory("StartProcessTrip"),isStatisticType("message"));
      return CollectionUtils.filter(statistics, predicate).iterator().next().content;
    }

    /**
     * Collects the content of every message-type statistic outside both reserved categories into a
     * new list; it is empty when none match.
     */
    public List<String> getRealStatisticMessages() {
        Predicate<TripStatistic> predicate = Predicates.and(Predicates.not(isStatisticCategory("StaticTrip")),Predicates.not(isStatisticCategory("StartProcessTrip")),isStatisticType("message"));
        return Lists.newArrayList(CollectionUtils.transform(
                  CollectionUtils.filter(statistics, predicate), statisticToString()));
    }

    /**
     * Picture messages are selected by type "picture" alone, whatever their category.
     */
    public boolean hasPictureMessages() {
      return CollectionUtils.filter(statistics, isStatisticType("picture")).iterator().hasNext();
    }

    public List<String> getPictureMessages() {
      return Lists.newArrayList(CollectionUtils.transform(
                CollectionUtils.filter(statistics, isStatisticType("picture")), statisticToString()));
    }

    /**
     * Case-insensitive match on poiId; returns the first match, or null. Each POI's poiId must be
     * non-null.
     */
    public PoiTrip getPoiByPoiId(String poiId) {
        for (PoiTrip poiTrip : pois) {
            if (poiTrip.poiId.equalsIgnoreCase(poiId)) {
                return poiTrip;
            }
        }
        return null;
    }

    /**
     * Scans every picture of every POI with an exact, case-sensitive id match and returns the
     * owning POI, or null when none matches.
     */
    public PoiTrip getPoiByPictureId(String pictureId) {
        for (PoiTrip poiTrip : pois) {
            for(Picture picture : poiTrip.pictures) {
              if(picture.id.equals(pictureId)) {
                return poiTrip;
              }
            }
        }
        return null;
    }

    /**
     * The predicate calls equals on input.category, so a statistic with a null category throws
     * NullPointerException when tested.
     */
    private Predicate<TripStatistic> isStatisticCategory(final String category) {
      return new Predicate<TripStatistic>() {

        @Override
        public boolean apply(TripStatistic input) {
          return input.category.equals(category);
        }
      };
    }

    /**
     * Same as isStatisticCategory but tests type; a null type throws on test.
     */
    private Predicate<TripStatistic> isStatisticType(final String type) {
      return new Predicate<TripStatistic>() {

        @Override
        public boolean apply(TripStatistic input) {
          return input.type.equals(type);
        }
      };
    }

    private Converter<? super TripStatistic, String> statisticToString() {
      return new Converter<TripStatistic, String>() {

        @Override
        @Nullable
        public String convert(TripStatistic input) {
          return input.content;
        }
      };
    }

    public AlbumTripItem copy() {
        return new AlbumTripItem(this);
    }

    /**
     * The header picture contributes its three paths rather than its own hashCode; the nullable
     * fields contribute 0 when null.
     */
    @Override
    public int hashCode() {
        int result = id != null ? id.hashCode() : 0;
        result = 31 * result + (tripUrl != null ? tripUrl.hashCode() : 0);
        result = 31 * result + (tripType != null ? tripType.hashCode() : 0);
        result = 31 * result + (tripName != null ? tripName.hashCode() : 0);
        result = 31 * result + (totalPictures != null ? totalPictures.hashCode() : 0);
        result = 31 * result + (isOriginalDevice ? 1 : 0);
        result = 31 * result + (isPrivate ? 1 : 0);
        result = 31 * result + (isCurrentlyProcessing ? 1 : 0);
        result = 31 * result + (numLikes != null ? numLikes.hashCode() : 0);
        result = 31 * result + (isWiFiRequired != null ? isWiFiRequired.hashCode() : 0);
        result = 31 * result + (tripState != null ? tripState.hashCode() : 0);
        result = 31 * result + (pois != null ? pois.hashCode() : 0);
        result = 31 * result + (statistics != null ? statistics.hashCode() : 0);
        result = 31 * result + (picture.getLocalPath() != null ? picture.getLocalPath().hashCode() : 0);
        result = 31 * result + (picture.getRemoteOriginalPath() != null ? picture.getRemoteOriginalPath().hashCode() : 0);
        result = 31 * result + (picture.getRemoteThumbPath() != null ? picture.getRemoteThumbPath().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "AlbumTripItem{" +
                "tripName='" + tripName + '\'' +
                ", id='" + id + '\'' +
                ", totalPictures='" + totalPictures + '\'' +
                ", isPrivate=" + isPrivate +
                ", headerPicLocalPath='" + picture.getLocalPath() + '\'' +
                ", tripType='" + tripType + '\'' +
                ", pois=" + pois +
                '}';
    }

    public int getPoiCount() {
        return pois.size();
    }

    /**
     * Sums the picture counts of all POIs; 0 when pois is empty, e.g. POIs with 2 and 3 pictures
     * give 5.
     */
    public int getPictureCount() {
        int result = 0;
        for (PoiTrip poiTrip : pois) {
            result += poiTrip.pictures.size();
        }
        return result;
    }

    /**
     * A presence byte of 0 restores null for numLikes, isWiFiRequired, pois and statistics, so
     * after unparcelling these lists can be null even though a new item starts with empty lists.
     */
    protected AlbumTripItem(Parcel in) {
        id = in.readString();
        tripUrl = in.readString();
        tripType = in.readString();
        tripName = in.readString();
        totalPictures = in.readString();
        isOriginalDevice = in.readByte() != 0;
        isPrivate = in.readByte() != 0;
        isCurrentlyProcessing = in.readByte() != 0;
        numLikes = in.readByte() == 0x00 ? null : in.readInt();
        isWiFiRequired = in.readByte() == 0x00 ? null : in.readInt();
        // readValue and writeValue carry the enum through Parcel's generic value encoding; a null
        // state comes back as null.
        tripState = (TripState) in.readValue(TripState.class.getClassLoader());
        if (in.readByte() == 0x01) {
            pois = new ArrayList<PoiTrip>();
            in.readList(pois, PoiTrip.class.getClassLoader());
        } else {
            pois = null;
        }
        if (in.readByte() == 0x01) {
            statistics = new ArrayList<TripStatistic>();
            in.readList(statistics, TripStatistic.class.getClassLoader());
        } else {
            statistics = null;
        }
        departureTime = in.readLong();
        arrivalTime = in.readLong();
        isMigrated = in.readByte() != 0;
        hasComments = in.readByte() != 0;
        picture = (Picture) in.readValue(Picture.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(tripUrl);
        dest.writeString(tripType);
        dest.writeString(tripName);
        dest.writeString(totalPictures);
        dest.writeByte((byte) (isOriginalDevice ? 0x01 : 0x00));
        dest.writeByte((byte) (isPrivate ? 0x01 : 0x00));
        dest.writeByte((byte) (isCurrentlyProcessing ? 0x01 : 0x00));
        // A value of 5 is written as byte 1 followed by int 5; null is written as byte 0 alone,
        // which the Parcel constructor reads back as null.
        if (numLikes == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(numLikes);
        }
        if (isWiFiRequired == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(isWiFiRequired);
        }
        dest.writeValue(tripState);
        if (pois == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(pois);
        }
        if (statistics == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(statistics);
        }
        dest.writeLong(departureTime);
        dest.writeLong(arrivalTime);
        dest.writeByte((byte) (isMigrated ? 0x01 : 0x00));
        dest.writeByte((byte) (hasComments ? 0x01 : 0x00));
        // Written last with writeValue, so Picture must be a type Parcel.writeValue accepts; a
        // null picture is read back as null.
        dest.writeValue(picture);
    }

    public static final Creator<AlbumTripItem> CREATOR = new Creator<AlbumTripItem>() {
        @Override
        public AlbumTripItem createFromParcel(Parcel in) {
            return new AlbumTripItem(in);
        }

        @Override
        public AlbumTripItem[] newArray(int size) {
            return new AlbumTripItem[size];
        }
    };
}
