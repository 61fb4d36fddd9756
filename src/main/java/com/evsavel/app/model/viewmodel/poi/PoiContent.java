/*
 * Holds the data shown for one POI: a list of experience comments, a content type, contact info in
 * PoiInfo, related renderers and related places, a listener and a total experience count. Every
 * setter stores the given reference as is and every getter returns it, so a caller that edits a
 * returned list changes the held one.
 */
package com.evsavel.app.model.viewmodel.poi;

import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.ui.list.renderers.ListItemRenderer;

import java.util.ArrayList;

import unnamed.ExperienceListener;
import unnamed.PlaceItem;

/**
 * ViewModel holding the Poi information.
 */
public class PoiContent {

    /**
     * Starts as an empty list, unlike the other fields, which stay null until their setters run.
     */
    ArrayList<ExperienceItemContent> comments = new ArrayList<>();

    public ArrayList<ExperienceItemContent> getComments() {
        return comments;
    }

    public void setComments(ArrayList<ExperienceItemContent> comments) {
        this.comments = comments;
    }

    /**
     * Contact block with address, phone list, web and open state; the only constructor needs all
     * four values.
     */
    public static class PoiInfo {

        public PoiInfo(String address, ArrayList<String> phones, String web, String isOpen) {
            this.address = address;
            this.phones = phones;
            this.web = web;
            this.isOpen = isOpen;
        }

        String address;
        ArrayList<String> phones;
        String web;
        /**
         * Open state is kept as a string, not a boolean.
         */
        String isOpen;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public ArrayList<String> getPhones() {
            return phones;
        }

        public void setPhones(ArrayList<String> phones) {
            this.phones = phones;
        }

        public String getWeb() {
            return web;
        }

        public void setWeb(String web) {
            this.web = web;
        }

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

    }

    ExperienceListener listener;
    /**
     * Selects which PoiContentTypes kind this object stands for; null until setType is called.
     */
    PoiContentTypes type;
    PoiInfo poiInfo;
    ArrayList<ListItemRenderer> relatedList;
    ArrayList<PlaceItem> relatedPois;
    /**
     * Count kept as a string; it is the only private field, so outside code reaches it only
     * through its accessors.
     */
    private String totalExperiences;

    public ExperienceListener getListener() {
        return listener;
    }

    public void setListener(ExperienceListener listener) {
        this.listener = listener;
    }

    public PoiContentTypes getType() {
        return type;
    }

    public void setType(PoiContentTypes type) {
        this.type = type;
    }

    public PoiInfo getPoiInfo() {
        return poiInfo;
    }

    public void setPoiInfo(PoiInfo poiInfo) {
        this.poiInfo = poiInfo;
    }

    public ArrayList<ListItemRenderer> getRelatedList() {
        return relatedList;
    }

    public void setRelatedList(ArrayList<ListItemRenderer> relatedList) {
        this.relatedList = relatedList;
    }

    public ArrayList<PlaceItem> getRelatedPois() {
        return relatedPois;
    }

    public void setRelatedPois(ArrayList<PlaceItem> relatedPois) {
        this.relatedPois = relatedPois;
    }

    public String getTotalExperiences() {
        return totalExperiences;
    }

    public void setTotalExperiences(String totalExperiences) {
        this.totalExperiences = totalExperiences;
    }
}
