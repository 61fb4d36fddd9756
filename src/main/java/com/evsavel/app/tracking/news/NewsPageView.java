package com.evsavel.app.tracking.news;
// SKELETON
public class NewsPageView {
    public NewsPageView() {}
    public void send() {}
    public NewsPageView track() { return this; }
}
