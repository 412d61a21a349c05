/*
 * Defines the "InitialChannelLists" GraphQL query for one profile, supplying the query text, the
 * operation name, the profileId variable and a mapper for the response. A profileId is required at
 * construction, either directly or through Builder, and Variables keeps it both for writing as an
 * ID and in an ordered map. Responses are read top-down through nested mappers, from DataMapper to
 * InitialChannelListMapper to FragmentsMapper to ChannelListFragment's mapper, each holding the
 * next as a field. Marshallers write the same nesting back out. The value classes have only final
 * data fields and cache toString and hashCode lazily in volatile fields.
 */
package app.cast;

import app.fragment.ChannelListFragment;
import app.type.ScalarType;

import d.d.a.h.c_2;
import d.d.a.h.d_2;
import d.d.a.h.g_2.a_2;
import d.d.a.h.g_2.b_2;
import d.d.a.h.h_2;
import d.d.a.h.k_2;
import d.d.a.h.l_2;
import d.d.a.h.m;
import d.d.a.h.n;
import d.d.a.h.o;
import d.d.a.h.r.f_2;
import d.d.a.h.r.g_2;

import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class InitialChannelListsQuery implements d.d.a.h.i_2<InitialChannelListsQuery.Data, InitialChannelListsQuery.Data, InitialChannelListsQuery.Variables> {
	/**
	 * One shared constant for all instances; its name matches the operation name declared in the
	 * query text.
	 */
	public static final h_2 OPERATION_NAME = new h_2() {
		@Override
		public String name() {
			return "InitialChannelLists";
		}
	};
	private final InitialChannelListsQuery.Variables variables;

	/**
	 * Builder.build ends here too, so every instance gets its Variables from exactly one
	 * profileId.
	 */
	public InitialChannelListsQuery(String profileId) {
		g_2.c(profileId, "profileId == null");
		this.variables = new InitialChannelListsQuery.Variables(profileId);
	}

	@Override
	public h_2 name() {
		return OPERATION_NAME;
	}

	@Override
	public String a() {
		return "ca13c3d98e93ce501c9730f1674a6fa5a0fea3db5099df27d70016d83da2c5ba";
	}

	/**
	 * The query declares $profileId as a non-null ID and spreads channelListFragment, which
	 * selects __typename, id, name and kind on a ChannelList.
	 */
	@Override
	public String c() {
		return "query InitialChannelLists($profileId: ID!) {\n  initialChannelList(profileId: $profileId) {\n    __typename\n    ...channelListFragment\n  }\n}\nfragment channelListFragment on ChannelList {\n  __typename\n  id\n  name\n  kind\n}";
	}

	/**
	 * Both Data type arguments of the implemented interface are the same type, so the data is
	 * handed back as-is.
	 */
	@Override
	public Data d(Data data) {
		return data;
	}

	@Override
	public InitialChannelListsQuery.Variables e() {
		return this.variables;
	}

	/**
	 * Each call returns a fresh DataMapper, and with it fresh nested mappers down to
	 * ChannelListFragment's.
	 */
	@Override
	public l_2<Data> b() {
		return new InitialChannelListsQuery.Data.DataMapper();
	}

	public static InitialChannelListsQuery.Builder builder() {
		return new InitialChannelListsQuery.Builder();
	}

	public static final class Builder {
		private String profileId;

		Builder() {
		}

		/**
		 * Calling this again replaces the earlier value; only the last one reaches build.
		 */
		public Builder setProfileId(String profileId) {
			this.profileId = profileId;
			return this;
		}

		public InitialChannelListsQuery build() {
			g_2.c(this.profileId, "profileId == null");
			return new InitialChannelListsQuery(this.profileId);
		}
	}

	public static final class Variables extends b_2 {
		private final String profileId;
		/**
		 * Insertion order is kept, so the map lists profileId exactly as it was added; being
		 * transient, it is left out of Java serialization.
		 */
		private final transient Map<String, Object> valueMap = new LinkedHashMap<>();

		Variables(String profileId) {
			this.profileId = profileId;
			this.valueMap.put("profileId", profileId);
		}

		@Override
		public c_2 a() {
			return new c_2() {
				@Override
				public void a(d_2 writer) {
					// The name and the ID scalar type match the $profileId: ID! declaration in the
					// query text.
					writer.b("profileId", ScalarType.ID, InitialChannelListsQuery.Variables.this.profileId);
				}
			};
		}

		@Override
		public Map<String, Object> b() {
			// The caller gets a read-only view of the live map, not a copy.
			return Collections.unmodifiableMap(this.valueMap);
		}
	}

	public static class Data implements a_2 {
		static final k_2[] RESPONSE_FIELDS;
		final InitialChannelListsQuery.InitialChannelList initialChannelList;
		private transient volatile String cachedString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;

		static {
			// The single entry is initialialChannelList, whose profileId argument is a nested map
			// with kind "Variable" and variableName "profileId", mirroring
			// initialChannelList(profileId: $profileId) in the query text.
			RESPONSE_FIELDS = new k_2[]{k_2.j("initialChannelList", "initialChannelList", (new f_2(1)).b("profileId", (new f_2(2)).b("kind", "Variable").b("variableName", "profileId").a()).a(), true, Collections.emptyList())};
		}

		public Data(InitialChannelListsQuery.InitialChannelList initialChannelList) {
			this.initialChannelList = initialChannelList;
		}

		@Override
		public m a() {
			return new m() {
				@Override
				public void a(o writer) {
					k_2 field = InitialChannelListsQuery.Data.RESPONSE_FIELDS[0];
					InitialChannelListsQuery.InitialChannelList list = InitialChannelListsQuery.Data.this.initialChannelList;
					// A null list is written as null rather than calling its marshaller.
					writer.f(field, list != null ? list.marshaller() : null);
				}
			};
		}

		public InitialChannelListsQuery.InitialChannelList getInitialChannelList() {
			return this.initialChannelList;
		}

		@Override
		public String toString() {
			// Built on first call and reused afterwards, which holds because initialChannelList is
			// final.
			if (this.cachedString == null) {
				this.cachedString = "Data{initialChannelList=" + this.initialChannelList + "}";
			}

			return this.cachedString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof InitialChannelListsQuery.Data) {
				InitialChannelListsQuery.Data that = (InitialChannelListsQuery.Data)o;
				if (this.initialChannelList == null) {
					return that.initialChannelList == null;
				} else {
					return this.initialChannelList.equals(that.initialChannelList);
				}
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			// The hash is stored before the flag is set; with both volatile, a thread that sees
			// the flag true also sees the stored hash.
			if (!this.hashCodeComputed) {
				int h = 1;
				// Example: with a null list, h is 1 * 1000003 = 1000003, then XOR 0, so the hash
				// is 1000003.
				h *= 1000003;
				h ^= this.initialChannelList == null ? 0 : this.initialChannelList.hashCode();
				this.cachedHashCode = h;
				this.hashCodeComputed = true;
			}

			return this.cachedHashCode;
		}

		public static final class DataMapper implements l_2<InitialChannelListsQuery.Data> {
			/**
			 * Created once per DataMapper and reused for every response this mapper reads.
			 */
			final InitialChannelListsQuery.InitialChannelList.InitialChannelListMapper initialChannelListMapper = new InitialChannelListsQuery.InitialChannelList.InitialChannelListMapper();

			public DataMapper() {
			}

			@Override
			public InitialChannelListsQuery.Data a(n responseReader) {
				// The anonymous callback forwards the nested reader to initialChannelListMapper;
				// its result, possibly null, becomes the Data's only field.
				InitialChannelListsQuery.InitialChannelList initialChannelList = responseReader.b(InitialChannelListsQuery.Data.RESPONSE_FIELDS[0], new n.d_2<InitialChannelListsQuery.InitialChannelList>() {
					@Override
					public InitialChannelListsQuery.InitialChannelList a(n reader) {
						return DataMapper.this.initialChannelListMapper.a(reader);
					}
				});
				return new InitialChannelListsQuery.Data(initialChannelList);
			}
		}
	}

	/**
	 * One initialChannelList object from the response: its __typename plus the fragment data
	 * spread into it.
	 */
	public static class InitialChannelList {
		final String typename;
		private final InitialChannelListsQuery.InitialChannelList.Fragments fragments;
		private transient volatile String cachedString;
		private transient volatile int cachedHashCode;
		private transient volatile boolean hashCodeComputed;
		static final k_2[] RESPONSE_FIELDS;

		static {
			// Entry 0 is read as the __typename string; entry 1 names "ChannelList" as its only
			// type and is the field passed to the callback that receives a conditional type and
			// builds Fragments.
			RESPONSE_FIELDS = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()), k_2.f("__typename", "__typename", Arrays.asList(new String[]{"ChannelList"}))};
		}

		public InitialChannelList(String typename, InitialChannelListsQuery.InitialChannelList.Fragments fragments) {
			this.typename = g_2.c(typename, "__typename == null");
			this.fragments = g_2.c(fragments, "fragments == null");
		}

		public InitialChannelListsQuery.InitialChannelList.Fragments getFragments() {
			return this.fragments;
		}

		public m marshaller() {
			return new m() {
				@Override
				public void a(o writer) {
					writer.e(InitialChannelListsQuery.InitialChannelList.RESPONSE_FIELDS[0], InitialChannelListsQuery.InitialChannelList.this.typename);
					// __typename is written first, then the fragments write their fields to the
					// same writer.
					InitialChannelListsQuery.InitialChannelList.this.fragments.marshaller().a(writer);
				}
			};
		}

		@Override
		public String toString() {
			if (this.cachedString == null) {
				this.cachedString = "InitialChannelList{__typename=" + this.typename + ", fragments=" + this.fragments + "}";
			}

			return this.cachedString;
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			} else if (o instanceof InitialChannelListsQuery.InitialChannelList) {
				InitialChannelListsQuery.InitialChannelList that = (InitialChannelListsQuery.InitialChannelList)o;
				// Two lists are equal only when both their type names and their fragments are
				// equal.
				return this.typename.equals(that.typename) && this.fragments.equals(that.fragments);
			} else {
				return false;
			}
		}

		@Override
		public int hashCode() {
			if (!this.hashCodeComputed) {
				int h = 1;
				// Example: h = (1000003 ^ typename.hashCode()) * 1000003 ^ fragments.hashCode(),
				// with int overflow wrapping silently.
				h *= 1000003;
				h ^= this.typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				this.cachedHashCode = h;
				this.hashCodeComputed = true;
			}

			return this.cachedHashCode;
		}

		public static final class InitialChannelListMapper implements l_2<InitialChannelListsQuery.InitialChannelList> {
			final InitialChannelListsQuery.InitialChannelList.Fragments.FragmentsMapper fragmentsMapper = new InitialChannelListsQuery.InitialChannelList.Fragments.FragmentsMapper();

			public InitialChannelListMapper() {
			}

			@Override
			public InitialChannelListsQuery.InitialChannelList a(n responseReader) {
				String typename = responseReader.g(InitialChannelListsQuery.InitialChannelList.RESPONSE_FIELDS[0]);
				// The reader passes the conditional type and a nested reader to the callback,
				// which forwards them to FragmentsMapper.map in the reverse argument order.
				InitialChannelListsQuery.InitialChannelList.Fragments fragments = responseReader.e(InitialChannelListsQuery.InitialChannelList.RESPONSE_FIELDS[1], new n.a_2<InitialChannelListsQuery.InitialChannelList.Fragments>() {
					@Override
					public InitialChannelListsQuery.InitialChannelList.Fragments a(String conditionalType, n reader) {
						return InitialChannelListMapper.this.fragmentsMapper.map(reader, conditionalType);
					}
				});
				return new InitialChannelListsQuery.InitialChannelList(typename, fragments);
			}
		}

		/**
		 * Holds the fragment data spread into an initialChannelList; here that is
		 * channelListFragment alone.
		 */
		public static class Fragments {
			final ChannelListFragment channelListFragment;
			private transient volatile String cachedString;
			private transient volatile int cachedHashCode;
			private transient volatile boolean hashCodeComputed;

			public Fragments(ChannelListFragment channelListFragment) {
				this.channelListFragment = g_2.c(channelListFragment, "channelListFragment == null");
			}

			public ChannelListFragment getChannelListFragment() {
				return this.channelListFragment;
			}

			public m marshaller() {
				return new m() {
					@Override
					public void a(o writer) {
						ChannelListFragment fragment = InitialChannelListsQuery.InitialChannelList.Fragments.this.channelListFragment;
						// The fragment writes its own fields; if the fragment is null, nothing is
						// written.
						if (fragment != null) {
							fragment.marshaller().a(writer);
						}

					}
				};
			}

			@Override
			public String toString() {
				if (this.cachedString == null) {
					this.cachedString = "Fragments{channelListFragment=" + this.channelListFragment + "}";
				}

				return this.cachedString;
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				} else if (o instanceof InitialChannelListsQuery.InitialChannelList.Fragments) {
					InitialChannelListsQuery.InitialChannelList.Fragments that = (InitialChannelListsQuery.InitialChannelList.Fragments)o;
					return this.channelListFragment.equals(that.channelListFragment);
				} else {
					return false;
				}
			}

			@Override
			public int hashCode() {
				if (!this.hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= this.channelListFragment.hashCode();
					this.cachedHashCode = h;
					this.hashCodeComputed = true;
				}

				return this.cachedHashCode;
			}

			public static final class FragmentsMapper {
				final ChannelListFragment.ChannelListMapper channelListFragmentMapper = new ChannelListFragment.ChannelListMapper();

				public FragmentsMapper() {
				}

				public InitialChannelListsQuery.InitialChannelList.Fragments map(n reader, String conditionalType) {
					ChannelListFragment channelListFragment = null;
					// The fragment is mapped only when the conditional type is listed in
					// ChannelListFragment.POSSIBLE_TYPES; for any other type, channelListFragment
					// stays null when it is passed on.
					if (ChannelListFragment.POSSIBLE_TYPES.contains(conditionalType)) {
						channelListFragment = this.channelListFragmentMapper.a(reader);
					}

					g_2.c(channelListFragment, "channelListFragment == null");
					return new InitialChannelListsQuery.InitialChannelList.Fragments(channelListFragment);
				}
			}
		}
	}
}
