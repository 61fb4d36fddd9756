package com.evsavel.app.tracking.heartbeat;

import com.evsavel.app.core.tracking.base.event.BaseTrackingEvent;

import java.util.Date;
import java.util.HashMap;

import javax.inject.Inject;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import unnamed.DateUtils;

@Metadata(d1 = {"\0$\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\u0002\b\u0007\n\u0002\u0010\u0002\n\0\n\u0002\u0010\t\n\0\u0018\u00002\u00020\u0001B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\b\u0010\n\u001a\u00020\u0005H\u0014J\u0016\u0010\u000b\u001a\u0010\u0012\u0004\u0012\u00020\u0005\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u0004H\u0014J\u000e\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fR)\u0010\u0003\u001a\u0010\u0012\u0004\u0012\u00020\u0005\u0012\u0006\u0012\u0004\u0018\u00010\u00050\u00048FX\u0086\u0084\u0002\u00a2\u0006\f\n\u0004\b\b\u0010\t\u001a\u0004\b\u0006\u0010\u0007\u00a8\u0006\u0010"}, d2 = {"Lcom/evsavel/app/tracking/heartbeat/HeartBeatTrack;", "Lcom/evsavel/app/core/tracking/base/event/BaseTrackingEvent;", "()V", "properties", "Ljava/util/HashMap;", "", "getProperties", "()Ljava/util/HashMap;", "properties$delegate", "Lkotlin/Lazy;", "eventName", "eventProperties", "setData", "", "installationDate", "", "EvsavelApp_santanderRelease"})
public final class HeartBeatTrack extends BaseTrackingEvent {
	private final Lazy properties$delegate;

	public final void setData(long installationDate) {
		boolean hasInstallationDate = false;
		if (installationDate > 0L) {
			hasInstallationDate = true;
		}

		if (hasInstallationDate) {
			HashMap<String, String> props = this.getProperties();
			props.put("installation_date", DateUtils.format(new Date(), installationDate));
			props.put("installation_day", String.valueOf(DateUtils.daysBetween(new Date(), installationDate, (new Date()).getTime())));
		} else {
			HashMap<String, String> props = this.getProperties();
			props.put("installation_date", "");
			props.put("installation_day", "");
		}

	}

	@Override
	protected HashMap<String, String> eventProperties() {
		return this.getProperties();
	}

	public final HashMap<String, String> getProperties() {
		Lazy delegate = this.properties$delegate;
		return (HashMap<String, String>)delegate.getValue();
	}

	@Override
	protected String eventName() {
		return "heartbeat";
	}

	@Inject
	public HeartBeatTrack() {
		this.properties$delegate = LazyKt.lazy(PropertiesFactory$instance$1.INSTANCE);
	}
}
