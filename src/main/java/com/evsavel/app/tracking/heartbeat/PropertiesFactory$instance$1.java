package com.evsavel.app.tracking.heartbeat;

import java.util.HashMap;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

@Metadata(d1 = {"\0\f\n\0\n\u0002\u0018\u0002\n\u0002\u0010\u000e\n\0\u0010\0\u001a\u0010\u0012\u0004\u0012\u00020\u0002\u0012\u0006\u0012\u0004\u0018\u00010\u00020\u0001H\n\u00a2\u0006\u0002\b\u0003"}, d2 = {"<anonymous>", "Ljava/util/HashMap;", "", "invoke"})
final class PropertiesFactory$instance$1 extends Lambda implements Function0 {
	public static final PropertiesFactory$instance$1 INSTANCE = new PropertiesFactory$instance$1();

	PropertiesFactory$instance$1() {
		super(0);
	}

	@Override
	public final HashMap<String, String> invoke() {
		return new HashMap<>();
	}
}
