package com.evsavel.app.tracking.news;
// SKELETON
public class NewDetailPageView {
    public NewDetailPageView() {}
    public void send() {}
    public NewDetailPageView setParams() { return this; }
}
