/*
 * Shows a place's info section as one list row and routes taps on those rows to an
 * ExperienceListener. The section holds an address, an opening schedule, up to two phones and a
 * web address. The constructor binds the views, then bindInfo fills them in a fixed order:
 * address, schedule, phones, web. Each step hides its row when its data is missing and turns on
 * dividers depending on which other rows have data. bindWeb runs last because it clears the phone
 * dividers again when there is no web address. The expand/collapse tap toggles the schedule panel.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.PoiInfoView;
import com.evsavel.app.components.PoiScheduleInfoView;
import com.evsavel.app.model.NewPoi;
import com.evsavel.app.model.Poi;

import java.util.ArrayList;

import unnamed.BitmapUtils;
import unnamed.ExperienceListener;
import unnamed.StringArrayUtils;

public class PoiInfoViewHolder extends RecyclerView.ViewHolder {

  @Bind(R.id.addressLayer)
  PoiInfoView addressLayer;

  @Bind(R.id.phone1)
  PoiInfoView phone1;

  @Bind(R.id.phone2)
  PoiInfoView phone2;

  @Bind(R.id.webLayer)
  PoiInfoView webLayer;

  @Bind(R.id.poi_schedule_info_view)
  PoiScheduleInfoView poiScheduleInfoView;

  @Bind(R.id.root_view)
  View rootView;

  private ExperienceListener listener;
  /**
   * Adapter position given at construction; only position 0 gets the extra padding.
   */
  private int position;

  public PoiInfoViewHolder(View itemView, ExperienceListener listener, int position) {
    super(itemView);
    this.position = position;
    // Views must be bound before applyTopPadding runs, because it reads rootView.
    ButterKnife.bind(this, itemView);
    this.listener = listener;
    applyTopPadding(position);
  }

  private void applyTopPadding(int position) {
    // Only the first row is padded, with 31 dp on top and 2 dp at the bottom converted to pixels
    // for the current display. Left and right padding are kept, and other positions keep the
    // layout's padding unchanged.
    if(position == 0){
      rootView.setPadding(
          rootView.getPaddingLeft(),
          BitmapUtils.dpToPx(rootView.getContext(), 31),
          rootView.getPaddingRight(),
          BitmapUtils.dpToPx(rootView.getContext(), 2)
      );
    }
  }

  public void bindInfo(Poi.PoiInfo info) {
    // With no web, no address, no phones and neither schedule kind, the whole row is hidden. The
    // bind steps below still run, and each hides its own row.
    if (TextUtils.isEmpty(info.getWeb()) &&
        TextUtils.isEmpty(info.getAddress()) &&
        !StringArrayUtils.isNotEmpty(info.getPhones()) &&
        info.getScheduleData() == null &&
        info.getHotelsSchedule() == null) {
      applyTopPadding(position);
      rootView.setVisibility(View.GONE);
    }
    bindAddress(info);
    bindSchedule(info);
    bindPhones(info);
    bindWeb(info);
  }

  private void bindPhones(Poi.PoiInfo info) {
    phone1.setIcon(R.drawable.ico_phone);
    ArrayList<String> phones = info.getPhones();
    // With one phone, phone1 gets the divider and phone2 is hidden. With two or more, both are
    // shown, only the first two numbers are used, and the divider goes under phone2. With none,
    // both are hidden. Only phone1 gets an icon here.
    if (StringArrayUtils.isNotEmpty(phones)) {
      phone1.setText(phones.get(0));
      phone1.setLabel(R.string.phone);
      if (phones.size() > 1) {
        phone2.setText(phones.get(1));
        phone2.setLabel(R.string.phone);
        phone2.showDivider();
      } else {
        phone1.showDivider();
        phone2.setVisibility(View.GONE);
      }
    } else {
      phone1.setVisibility(View.GONE);
      phone2.setVisibility(View.GONE);
    }
  }

  private void bindAddress(Poi.PoiInfo info) {
    String address = info.getAddress();
    if (TextUtils.isEmpty(address)) {
      addressLayer.setVisibility(View.GONE);
    } else {
      addressLayer.setIcon(R.drawable.ico_place);
      addressLayer.setText(address);
      addressLayer.setLabel(R.string.address);
      // The address divider shows when a row below it will have content: a schedule of either kind
      // with a non-empty type, a web address, or at least one phone.
      if ((info.getHotelsSchedule() != null && !TextUtils.isEmpty(info.getHotelsSchedule().type)) ||
          (info.getScheduleData() != null && !TextUtils.isEmpty(info.getScheduleData().type)) ||
          !TextUtils.isEmpty(info.getWeb()) ||
          StringArrayUtils.isNotEmpty(info.getPhones())) {
        addressLayer.showDivider();
      }
    }
  }

  private void bindSchedule(Poi.PoiInfo info) {
    NewPoi.Schedule scheduleData = info.getScheduleData();
    NewPoi.HotelsSchedule hotelsSchedule = info.getHotelsSchedule();
    if (scheduleData == null && hotelsSchedule == null) {
      poiScheduleInfoView.setVisibility(View.GONE);
    } else {
      String type = scheduleType(scheduleData, hotelsSchedule);
      // The type comes from scheduleData when present, else from hotelsSchedule. A type of "week"
      // shows the regular schedule; any other type, including null, passes hotelsSchedule.
      if ("week".equals(type)) {
        poiScheduleInfoView.setText(info.scheduleData);
      } else {
        poiScheduleInfoView.setText(hotelsSchedule);
      }
    }
    // The divider, label and icon are set even when the schedule view was hidden above.
    if (!TextUtils.isEmpty(info.getWeb()) || StringArrayUtils.isNotEmpty(info.getPhones())) {
      poiScheduleInfoView.showDivider();
    }
    poiScheduleInfoView.setLabel(R.string.schedule);
    poiScheduleInfoView.setIcon(R.drawable.ico_time);
  }

  /**
   * Called only after bindSchedule has checked that at least one argument is non-null, so the
   * hotel branch has an object to read.
   */
  private String scheduleType(NewPoi.Schedule scheduleData, NewPoi.HotelsSchedule hotelsSchedule) {
    if (scheduleData != null) {
      return scheduleData.type;
    } else  {
      return hotelsSchedule.type;
    }
  }

  private void bindWeb(Poi.PoiInfo info) {
    String web = info.getWeb();
    if (TextUtils.isEmpty(web)) {
      // Without a web row, the phone dividers set by bindPhones are removed again so no divider is
      // left below the last phone.
      phone1.hideDivider();
      phone2.hideDivider();
      webLayer.setVisibility(View.GONE);
    } else {
      webLayer.setIcon(R.drawable.ico_web);
      // Strip the protocol for display
      String removableproto = "http://";
      if (web.contains("https"))
        removableproto = "https://";
      web = web.replace(removableproto, "");
      webLayer.setText(web);
      webLayer.setLabel(R.string.webpage);
    }
  }

  @OnClick(R.id.phone1)
  public void callFirstPhone() {
    // The number sent is whatever text phone1 shows, as set in bindPhones.
    listener.onCall(phone1.getText());
  }

  @OnClick(R.id.phone2)
  public void callSecondPhone() {
    listener.onCall(phone2.getText());
  }

  @OnClick(R.id.webLayer)
  public void openWebPage() {
    listener.onWebClick();
  }

  @OnClick(R.id.addressLayer)
  public void openAddressInMap() {
    listener.onOpenAddress();
  }

  @OnClick(R.id.expand_collapse_click)
  public void collapseOrExpand() {
    // Toggles the schedule panel based on its current state.
    if (poiScheduleInfoView.isCollapsed()) {
      poiScheduleInfoView.expandPanel();
    } else {
      poiScheduleInfoView.collapsePanel();
    }
  }

}
