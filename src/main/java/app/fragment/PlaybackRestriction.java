/*
 * Models a playback restriction that can arrive as one of several GraphQL types, each exposing a
 * type name and a message and able to write itself back through marshaller().
 * PlaybackRestrictionMapper tries EventConcurrency, Jailbroken and Output in that order and
 * returns the first non-null result; otherwise it reads the value as the generic
 * AsPlaybackRestriction. The four implementing classes share one shape: two descriptors read and
 * written by position, values passed through g_2.c on construction, and lazily cached hash codes
 * and strings. Because each equals checks its own class, an instance of one never equals an
 * instance of another, even with identical strings.
 */
package app.fragment;

import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.g_2;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * A playback restriction, read as one of its concrete GraphQL types.
 */
@SuppressWarnings("WeakerAccess")
public interface PlaybackRestriction {
	/**
	 * Returns the __typename the object was read or built with, not a name derived from its Java
	 * class.
	 */
	String getTypename();

	String getMessage();

	/**
	 * The same as getMessage(), under the name the app's callers use.
	 */
	default String message() {
		return getMessage();
	}

	m marshaller();

	/**
	 * Holds one reusable mapper for each implementing class; a(reader) chooses among them by
	 * testing three type names in a fixed order.
	 */
	final class PlaybackRestrictionMapper implements l_2<PlaybackRestriction> {
		final AsJailbrokenPlaybackRestriction.AsJailbrokenPlaybackRestrictionMapper asJailbrokenMapper = new AsJailbrokenPlaybackRestriction.AsJailbrokenPlaybackRestrictionMapper();
		final AsOutputPlaybackRestriction.AsOutputPlaybackRestrictionMapper asOutputMapper = new AsOutputPlaybackRestriction.AsOutputPlaybackRestrictionMapper();
		final AsPlaybackRestriction.AsPlaybackRestrictionMapper asPlaybackMapper = new AsPlaybackRestriction.AsPlaybackRestrictionMapper();
		final AsEventConcurrencyPlaybackRestriction.AsEventConcurrencyPlaybackRestrictionMapper asEventConcurrencyMapper = new AsEventConcurrencyPlaybackRestriction.AsEventConcurrencyPlaybackRestrictionMapper();

		@Override
		public PlaybackRestriction a(n reader) {
			// Each of the three checks builds its own descriptor with k_2.g and a one-name type
			// list; the callback ignores conditionalType and always builds an
			// AsEventConcurrencyPlaybackRestriction.
			AsEventConcurrencyPlaybackRestriction asEventConcurrencyPlaybackRestriction = reader.e(k_2.g("__typename", "__typename", Arrays.asList("EventConcurrencyPlaybackRestriction")), new n.a_2<AsEventConcurrencyPlaybackRestriction>() {
				@Override
				public AsEventConcurrencyPlaybackRestriction a(String conditionalType, n reader) {
					return asEventConcurrencyMapper.a(reader);
				}
			});
			// A non-null result ends the method at once, so the order of the three checks decides
			// which mapper is used when more than one could produce a value.
			if (asEventConcurrencyPlaybackRestriction != null) return asEventConcurrencyPlaybackRestriction;

			AsJailbrokenPlaybackRestriction asJailbrokenPlaybackRestriction = reader.e(k_2.g("__typename", "__typename", Arrays.asList("JailbrokenPlaybackRestriction")), new n.a_2<AsJailbrokenPlaybackRestriction>() {
				@Override
				public AsJailbrokenPlaybackRestriction a(String conditionalType, n reader) {
					return asJailbrokenMapper.a(reader);
				}
			});
			// Reached only when the event-concurrency call returned null.
			if (asJailbrokenPlaybackRestriction != null) return asJailbrokenPlaybackRestriction;

			AsOutputPlaybackRestriction asOutputPlaybackRestriction = reader.e(k_2.g("__typename", "__typename", Arrays.asList("OutputPlaybackRestriction")), new n.a_2<AsOutputPlaybackRestriction>() {
				@Override
				public AsOutputPlaybackRestriction a(String conditionalType, n reader) {
					return asOutputMapper.a(reader);
				}
			});
			// Third and last named check, reached only when both earlier calls returned null.
			if (asOutputPlaybackRestriction != null) return asOutputPlaybackRestriction;

			// No concrete type matched: read the generic restriction
			return asPlaybackMapper.a(reader);
		}
	}

	/**
	 * Interface fields are implicitly public static final, so this is a single shared unmodifiable
	 * list. VideoQualityPlaybackRestriction appears here but has no branch of its own in
	 * PlaybackRestrictionMapper, so the only path that can read one is the AsPlaybackRestriction
	 * fallback.
	 */
	List<String> typeNames = Collections.unmodifiableList(Arrays.asList("JailbrokenPlaybackRestriction","VideoQualityPlaybackRestriction","OutputPlaybackRestriction","EventConcurrencyPlaybackRestriction"));

	class AsPlaybackRestriction implements PlaybackRestriction {
		/**
		 * Two descriptors indexed by position in marshaller() and the mapper: 0 is __typename and
		 * 1 is message.
		 */
		static final k_2[] fields = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
			k_2.k("message", "message", null, false, Collections.emptyList())
		};

		final String typename;

		final String message;

		private transient volatile String toStringCache;

		private transient volatile int hashCodeValue;

		private transient volatile boolean hashCodeComputed;

		/**
		 * Both values go through g_2.c with a message naming the field, and what it returns is
		 * stored.
		 */
		public AsPlaybackRestriction(String typename, String message) {
			this.typename = g_2.c(typename, "__typename == null");
			this.message = g_2.c(message, "message == null");
		}

		@Override
		public String getTypename() {
			return typename;
		}

		@Override
		public String getMessage() {
			return message;
		}

		@Override
		public m marshaller() {
			// Writes __typename and then message, the same order in which the mapper reads them.
			return new m() {
				@Override
				public void a(o writer) {
					writer.e(fields[0], typename);
					writer.e(fields[1], message);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			// Matches only another AsPlaybackRestriction; an AsOutputPlaybackRestriction holding
			// the same two strings is not equal to this one.
			if (o instanceof AsPlaybackRestriction) {
				AsPlaybackRestriction that = (AsPlaybackRestriction) o;
				return this.typename.equals(that.typename) && this.message.equals(that.message);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Computes ((1 * 1000003) ^ typename hash) * 1000003 ^ message hash, with int
			// multiplication wrapping. With both hashes 0 this is 1000003 * 1000003 =
			// 1000006000009, which wraps to 3573587337 and reads as -721379959 once the sign bit
			// is applied.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= message.hashCode();
				hashCodeValue = h;
				hashCodeComputed = true;
			}
			return hashCodeValue;
		}

		@Override
		public String toString() {
			// The class name at the start of the text is what tells the four implementations apart
			// when type name and message match.
			if (toStringCache == null) {
				toStringCache = "AsPlaybackRestriction{"
					+ "__typename=" + typename + ", "
					+ "message=" + message
					+ "}";
			}
			return toStringCache;
		}

		/**
		 * Reads __typename and then message without comparing the type name to any list, which
		 * lets PlaybackRestrictionMapper use it as the catch-all for any type the named checks did
		 * not take.
		 */
		public static final class AsPlaybackRestrictionMapper implements l_2<AsPlaybackRestriction> {
			@Override
			public AsPlaybackRestriction a(n reader) {
				final String typename = reader.g(fields[0]);
				final String message = reader.g(fields[1]);
				return new AsPlaybackRestriction(typename, message);
			}
		}
	}

	class AsOutputPlaybackRestriction implements PlaybackRestriction {
		/**
		 * Same layout as AsPlaybackRestriction; marshaller() and the mapper rely on __typename at
		 * index 0 and message at index 1.
		 */
		static final k_2[] fields = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
			k_2.k("message", "message", null, false, Collections.emptyList())
		};

		final String typename;

		final String message;

		private transient volatile String toStringCache;

		private transient volatile int hashCodeValue;

		private transient volatile boolean hashCodeComputed;

		public AsOutputPlaybackRestriction(String typename, String message) {
			this.typename = g_2.c(typename, "__typename == null");
			this.message = g_2.c(message, "message == null");
		}

		@Override
		public String getTypename() {
			return typename;
		}

		@Override
		public String getMessage() {
			return message;
		}

		@Override
		public m marshaller() {
			return new m() {
				@Override
				public void a(o writer) {
					writer.e(fields[0], typename);
					writer.e(fields[1], message);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			// Only another AsOutputPlaybackRestriction can be equal, so equal strings in a
			// different implementing class still compare false.
			if (o instanceof AsOutputPlaybackRestriction) {
				AsOutputPlaybackRestriction that = (AsOutputPlaybackRestriction) o;
				return this.typename.equals(that.typename) && this.message.equals(that.message);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Same two-step fold as the other implementations, so equal strings yield the same
			// number in every class, even though equals keeps the classes apart.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= message.hashCode();
				hashCodeValue = h;
				hashCodeComputed = true;
			}
			return hashCodeValue;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "AsOutputPlaybackRestriction{"
					+ "__typename=" + typename + ", "
					+ "message=" + message
					+ "}";
			}
			return toStringCache;
		}

		/**
		 * Used by PlaybackRestrictionMapper only through the third check, after the
		 * event-concurrency and jailbroken checks have both returned null.
		 */
		public static final class AsOutputPlaybackRestrictionMapper implements l_2<AsOutputPlaybackRestriction> {
			@Override
			public AsOutputPlaybackRestriction a(n reader) {
				final String typename = reader.g(fields[0]);
				final String message = reader.g(fields[1]);
				return new AsOutputPlaybackRestriction(typename, message);
			}
		}
	}

	class AsJailbrokenPlaybackRestriction implements PlaybackRestriction {
		/**
		 * Positional descriptors shared by marshaller() and the mapper: __typename first, message
		 * second.
		 */
		static final k_2[] fields = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
			k_2.k("message", "message", null, false, Collections.emptyList())
		};

		final String typename;

		final String message;

		private transient volatile String toStringCache;

		private transient volatile int hashCodeValue;

		private transient volatile boolean hashCodeComputed;

		public AsJailbrokenPlaybackRestriction(String typename, String message) {
			this.typename = g_2.c(typename, "__typename == null");
			this.message = g_2.c(message, "message == null");
		}

		@Override
		public String getTypename() {
			return typename;
		}

		@Override
		public String getMessage() {
			return message;
		}

		@Override
		public m marshaller() {
			return new m() {
				@Override
				public void a(o writer) {
					writer.e(fields[0], typename);
					writer.e(fields[1], message);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			// Equality needs the same class as well as equal type name and message.
			if (o instanceof AsJailbrokenPlaybackRestriction) {
				AsJailbrokenPlaybackRestriction that = (AsJailbrokenPlaybackRestriction) o;
				return this.typename.equals(that.typename) && this.message.equals(that.message);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= message.hashCode();
				hashCodeValue = h;
				hashCodeComputed = true;
			}
			return hashCodeValue;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "AsJailbrokenPlaybackRestriction{"
					+ "__typename=" + typename + ", "
					+ "message=" + message
					+ "}";
			}
			return toStringCache;
		}

		/**
		 * Used by PlaybackRestrictionMapper only through the second check, after the
		 * event-concurrency check has returned null.
		 */
		public static final class AsJailbrokenPlaybackRestrictionMapper implements l_2<AsJailbrokenPlaybackRestriction> {
			@Override
			public AsJailbrokenPlaybackRestriction a(n reader) {
				final String typename = reader.g(fields[0]);
				final String message = reader.g(fields[1]);
				return new AsJailbrokenPlaybackRestriction(typename, message);
			}
		}
	}

	class AsEventConcurrencyPlaybackRestriction implements PlaybackRestriction {
		/**
		 * Same two-entry layout as the other implementations; moving an entry changes which
		 * descriptor each value is read and written with.
		 */
		static final k_2[] fields = {k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
			k_2.k("message", "message", null, false, Collections.emptyList())
		};

		final String typename;

		final String message;

		private transient volatile String toStringCache;

		private transient volatile int hashCodeValue;

		private transient volatile boolean hashCodeComputed;

		public AsEventConcurrencyPlaybackRestriction(String typename, String message) {
			this.typename = g_2.c(typename, "__typename == null");
			this.message = g_2.c(message, "message == null");
		}

		@Override
		public String getTypename() {
			return typename;
		}

		@Override
		public String getMessage() {
			return message;
		}

		@Override
		public m marshaller() {
			return new m() {
				@Override
				public void a(o writer) {
					writer.e(fields[0], typename);
					writer.e(fields[1], message);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			// Compares type name and message only after confirming the other object is this same
			// class.
			if (o instanceof AsEventConcurrencyPlaybackRestriction) {
				AsEventConcurrencyPlaybackRestriction that = (AsEventConcurrencyPlaybackRestriction) o;
				return this.typename.equals(that.typename) && this.message.equals(that.message);
			}
			return false;
		}

		@Override
		public int hashCode() {
			// Cached after the first call; because both fields are final, every later call returns
			// the same number.
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= typename.hashCode();
				h *= 1000003;
				h ^= message.hashCode();
				hashCodeValue = h;
				hashCodeComputed = true;
			}
			return hashCodeValue;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "AsEventConcurrencyPlaybackRestriction{"
					+ "__typename=" + typename + ", "
					+ "message=" + message
					+ "}";
			}
			return toStringCache;
		}

		/**
		 * Used first by PlaybackRestrictionMapper: when this check returns a value, the jailbroken
		 * and output checks and the fallback never run.
		 */
		public static final class AsEventConcurrencyPlaybackRestrictionMapper implements l_2<AsEventConcurrencyPlaybackRestriction> {
			@Override
			public AsEventConcurrencyPlaybackRestriction a(n reader) {
				final String typename = reader.g(fields[0]);
				final String message = reader.g(fields[1]);
				return new AsEventConcurrencyPlaybackRestriction(typename, message);
			}
		}
	}
}
