package com.evsavel.app.ui.hotels_search;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.Metadata;

@Metadata(
	d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\u0010\n\0\n\u0002\u0010\u000e\n\u0002\b\f\b\u0086\u0001\u0018\0 \u000e2\b\u0012\u0004\u0012\u00020\u00000\u0001:\u0001\u000eB\u000f\b\u0002\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\u0002\u0010\u0004R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\u0005\u0010\u0006j\u0002\b\u0007j\u0002\b\bj\u0002\b\tj\u0002\b\nj\u0002\b\u000bj\u0002\b\fj\u0002\b\r\u00a8\u0006\u000f",
	d2 = {"Lcom/evsavel/app/ui/hotels_search/SortType;", "", "stringType", "", "(Ljava/lang/String;ILjava/lang/String;)V", "getStringType", "()Ljava/lang/String;", "PRICE_ASC", "PRICE_DESC", "RELEVANCE", "RATING_ASC", "RATING_DESC", "STARS_ASC", "STARS_DESC", "Companion", "EvsavelApp_santanderRelease"}
)
public enum SortType {
	PRICE_ASC("price_asc"),
	PRICE_DESC("price_desc"),
	RELEVANCE("relevance"),
	RATING_ASC("rating_asc"),
	RATING_DESC("rating_desc"),
	STARS_ASC("stars_asc"),
	STARS_DESC("stars_desc");

	private final String stringType;

	public static final SortType.Companion Companion;

	public final String getStringType() {
		return this.stringType;
	}

	private SortType(String stringType) {
		this.stringType = stringType;
	}

	static {
		Companion = new SortType.Companion((DefaultConstructorMarker) null);
	}

	@Metadata(
		d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u000e\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006\u00a8\u0006\u0007",
		d2 = {"Lcom/evsavel/app/ui/hotels_search/SortType$Companion;", "", "()V", "fromValue", "Lcom/evsavel/app/ui/hotels_search/SortType;", "value", "", "EvsavelApp_santanderRelease"}
	)
	public static final class Companion {
		public final SortType fromValue(String value) {
			String upperCaseValue = value.toUpperCase(java.util.Locale.ROOT);
			return SortType.valueOf(upperCaseValue);
		}

		private Companion() {
		}

		public Companion(DefaultConstructorMarker $constructor_marker) {
			this();
		}
	}
}
