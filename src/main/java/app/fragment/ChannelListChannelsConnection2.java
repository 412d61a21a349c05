/*
 * Holds one page of channel-list results as immutable values: a type name, an id, a PageInfo and a
 * list of edges. ChannelListChannelsConnectionMapper reads the top-level values by position in
 * fields and hands the nested objects to PageInfoMapper and ChannelListChannelsEdgeMapper. Those
 * delegate to fragment mappers, which read a fragment only when the conditional type name is in
 * that fragment's type list. marshaller() walks the same tree outward in the same field order.
 * PageInfo and each edge hold only a type name and a fragments wrapper around one fragment object,
 * and each of the five value classes caches its hash code and string form on first use.
 */
package app.fragment;

import app.type.ScalarType;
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
 * A connection of channel list edges together with its page info.
 */
@SuppressWarnings("WeakerAccess")
public class ChannelListChannelsConnection2 {
	/**
	 * Single-entry list of the type name this class models; the unmodifiable wrapper stops callers
	 * from adding to it or setting its entry.
	 */
	public static final List<String> possibleTypes = Collections.unmodifiableList(Arrays.asList("ChannelListChannelsConnection"));
	/**
	 * Descriptors in the positions the marshaller and mapper index: 0 __typename, 1 id, 2
	 * pageInfo, 3 edges. Both sides use these indexes directly, so reordering or inserting an
	 * entry changes the descriptor that every value is written and read with.
	 */
	static final k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
	k_2.e("id", "id", null, false, ScalarType.ID, Collections.emptyList()),
		k_2.j("pageInfo", "pageInfo", null, false, Collections.emptyList()),
		k_2.i("edges", "edges", null, false, Collections.emptyList())
	};

	final String typename;

	final String id;

	final PageInfo pageInfo;

	final List<ChannelListChannelsEdge> edges;

	/**
	 * Filled by the first toString() call and returned from then on; transient leaves it out of
	 * Java serialization, and volatile makes a stored string visible to other threads.
	 */
	private transient volatile String toStringCache;

	private transient volatile int hashCodeValue;

	/**
	 * hashCode() writes hashCodeValue before setting this flag, so a thread that reads true here
	 * also sees the stored hash under volatile ordering. Two threads may both compute it at once,
	 * but with final fields they store the same number.
	 */
	private transient volatile boolean hashCodeComputed;

	/**
	 * Each argument passes through g_2.c with a message naming its field, and the returned value
	 * is what gets stored; all four fields are final, so nothing is reassigned after construction.
	 */
	public ChannelListChannelsConnection2(String typename, String id, PageInfo pageInfo, List<ChannelListChannelsEdge> edges) {
		this.typename = g_2.c(typename, "__typename == null");
		this.id = g_2.c(id, "id == null");
		this.pageInfo = g_2.c(pageInfo, "pageInfo == null");
		this.edges = g_2.c(edges, "edges == null");
	}

	public String getTypename() {
		return this.typename;
	}

	public String getId() {
		return this.id;
	}

	public PageInfo getPageInfo() {
		return this.pageInfo;
	}

	public List<ChannelListChannelsEdge> getEdges() {
		return this.edges;
	}

	/**
	 * Returns a callback that writes nothing until its a(writer) runs; then it writes the four
	 * values in fields order, handing pageInfo and each edge to their own marshallers, so output
	 * nests the same way the mapper reads input.
	 */
	public m marshaller() {
		return new m() {
			@Override
			public void a(o writer) {
				writer.e(fields[0], typename);
				// The cast assumes the descriptor at index 1, built by k_2.e with ScalarType.ID,
				// is a k_2.c_2; any other object at that index fails here with ClassCastException.
				writer.b((k_2.c_2) fields[1], id);
				writer.f(fields[2], pageInfo.marshaller());
				// The list callback gets raw items and casts each one to ChannelListChannelsEdge,
				// so edges must hold only that type; items are written in list order.
				writer.c(fields[3], edges, new o.b_2() {
					@Override
					public void a(List items, o.a_2 listItemWriter) {
						for (Object items1Item : items) {
							listItemWriter.b(((ChannelListChannelsEdge)items1Item).marshaller());
						}
					}
				});
			}
		};
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (o instanceof ChannelListChannelsConnection2) {
			ChannelListChannelsConnection2 that = (ChannelListChannelsConnection2) o;
			// List equality is order-sensitive, so two connections holding the same edges in a
			// different order are not equal.
			return this.typename.equals(that.typename)
				&& this.id.equals(that.id)
				&& this.pageInfo.equals(that.pageInfo)
				&& this.edges.equals(that.edges);
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Folds each field into h by multiplying by 1000003 and XORing in the field's hash, with
		// int overflow wrapping. For one step with a hash of 5: 1 * 1000003 = 1000003, and 1000003
		// ^ 5 = 1000006, since only the low bits 011 and 101 differ.
		if (!hashCodeComputed) {
			int h = 1;
			h *= 1000003;
			h ^= this.typename.hashCode();
			h *= 1000003;
			h ^= this.id.hashCode();
			h *= 1000003;
			h ^= this.pageInfo.hashCode();
			h *= 1000003;
			h ^= this.edges.hashCode();
			hashCodeValue = h;
			hashCodeComputed = true;
		}
		return hashCodeValue;
	}

	@Override
	public String toString() {
		// Once cached, later calls return the same string even if anything reachable from the
		// fields has changed since the first call.
		if (toStringCache == null) {
			toStringCache = "ChannelListChannelsConnection_VTVGuide{"
				+ "__typename=" + typename + ", "
				+ "id=" + id + ", "
				+ "pageInfo=" + pageInfo + ", "
				+ "edges=" + edges
				+ "}";
		}
		return toStringCache;
	}

	/**
	 * Reads one connection in fields order: typename, id, the nested pageInfo object, then the
	 * edges list. Its sub-mappers are created once per mapper instance and reused for every read.
	 */
	public static final class ChannelListChannelsConnectionMapper implements l_2<ChannelListChannelsConnection2> {
		final PageInfo.PageInfoMapper pageInfoMapper = new PageInfo.PageInfoMapper();

		final ChannelListChannelsEdge.ChannelListChannelsEdgeMapper edgeMapper = new ChannelListChannelsEdge.ChannelListChannelsEdgeMapper();

		@Override
		public ChannelListChannelsConnection2 a(n reader) {
			final String typename = reader.g(fields[0]);
			final String id = reader.a((k_2.c_2) fields[1]);

			// The nested-object callback passes the reader it receives straight to pageInfoMapper,
			// keeping PageInfo parsing in PageInfoMapper.
			final PageInfo pageInfo = reader.b(fields[2], new n.d_2<PageInfo>() {
				@Override
				public PageInfo a(n reader) {
					return pageInfoMapper.a(reader);
				}
			});

			// Two levels of callback: the list callback gets a per-item reader of type n.b_2, asks
			// it for an object, and passes that object's reader to edgeMapper; the list returned
			// by reader.d becomes edges.
			final List<ChannelListChannelsEdge> edges = reader.d(fields[3], new n.c_2<ChannelListChannelsEdge>() {
				@Override
				public ChannelListChannelsEdge a(n.b_2 reader) {
					return reader.b(new n.d_2<ChannelListChannelsEdge>() {
						@Override
						public ChannelListChannelsEdge a(n reader) {
							return edgeMapper.a(reader);
						}
					});
				}
			});

			return new ChannelListChannelsConnection2(typename, id, pageInfo, edges);
		}
	}

	public static class ChannelListChannelsEdge {
		/**
		 * Index 0 is the edge's __typename; index 1, built by k_2.f with the
		 * ChannelListChannelsEdge type list, is the descriptor the mapper passes when reading
		 * fragments.
		 */
		static final k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
			k_2.f("__typename", "__typename", Arrays.asList("ChannelListChannelsEdge"))
		};

		final String typename;

		private final ChannelListChannelsEdgeFragments fragments;

		private transient volatile String toStringCache;

		private transient volatile int hashCodeValue;

		private transient volatile boolean hashCodeComputed;

		public ChannelListChannelsEdge(String typename, ChannelListChannelsEdgeFragments fragments) {
			this.typename = g_2.c(typename, "__typename == null");
			this.fragments = g_2.c(fragments, "fragments == null");
		}

		public ChannelListChannelsEdgeFragments getFragments() {
			return this.fragments;
		}

		/**
		 * Writes __typename, then lets the fragments marshaller write into this same writer,
		 * rather than going through a nested-object write as pageInfo does in the outer
		 * marshaller.
		 */
		public m marshaller() {
			return new m() {
				@Override
				public void a(o writer) {
					writer.e(fields[0], typename);
					final m fragmentsMarshaller = fragments.marshaller();
					fragmentsMarshaller.a(writer);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof ChannelListChannelsEdge) {
				ChannelListChannelsEdge that = (ChannelListChannelsEdge) o;
				return this.typename.equals(that.typename)
					&& this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= this.typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				hashCodeValue = h;
				hashCodeComputed = true;
			}
			return hashCodeValue;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "Edge{"
					+ "__typename=" + typename + ", "
					+ "fragments=" + fragments
					+ "}";
			}
			return toStringCache;
		}

		/**
		 * Reads __typename first, then passes fields[1] with a callback that forwards the
		 * conditionalType it receives to fragmentsMapper.map, which decides from that name whether
		 * to read the edge fragment.
		 */
		public static final class ChannelListChannelsEdgeMapper implements l_2<ChannelListChannelsEdge> {
			final ChannelListChannelsEdgeFragments.ChannelListChannelsEdgeFragmentsMapper fragmentsMapper = new ChannelListChannelsEdgeFragments.ChannelListChannelsEdgeFragmentsMapper();
			@Override
			public ChannelListChannelsEdge a(n reader) {
				final String typename = reader.g(fields[0]);

				final ChannelListChannelsEdgeFragments fragments = reader.e(fields[1], new n.a_2<ChannelListChannelsEdgeFragments>() {
					@Override
					public ChannelListChannelsEdgeFragments a(String conditionalType, n reader) {
						return fragmentsMapper.map(reader, conditionalType);
					}
				});

				return new ChannelListChannelsEdge(typename, fragments);
			}
		}

		/**
		 * Wraps the one ChannelListChannelsEdge2 fragment of an edge; equality, hash and string
		 * form depend only on that object.
		 */
		public static class ChannelListChannelsEdgeFragments {
			final ChannelListChannelsEdge2 channelListChannelsEdge;

			private transient volatile String toStringCache;

			private transient volatile int hashCodeValue;

			private transient volatile boolean hashCodeComputed;

			public ChannelListChannelsEdgeFragments(ChannelListChannelsEdge2 channelListChannelsEdge) {
				this.channelListChannelsEdge = g_2.c(channelListChannelsEdge, "channelListChannelsEdge_VTVGuide == null");
			}

			public ChannelListChannelsEdge2 getChannelListChannelsEdge() {
				return this.channelListChannelsEdge;
			}

			/**
			 * The same as getChannelListChannelsEdge(), under the name the app's callers use.
			 */
			public ChannelListChannelsEdge2 getChannelListEdge() {
				return getChannelListChannelsEdge();
			}

			public m marshaller() {
				return new m() {
					@Override
					public void a(o writer) {
						if (channelListChannelsEdge != null) {
							channelListChannelsEdge.marshaller().a(writer);
						}
					}
				};
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof ChannelListChannelsEdgeFragments) {
					ChannelListChannelsEdgeFragments that = (ChannelListChannelsEdgeFragments) o;
					return this.channelListChannelsEdge.equals(that.channelListChannelsEdge);
				}
				return false;
			}

			@Override
			public int hashCode() {
				// With a single field the result is 1000003 XOR the fragment's hash, because h
				// starts at 1 and is multiplied once before the XOR.
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= this.channelListChannelsEdge.hashCode();
					hashCodeValue = h;
					hashCodeComputed = true;
				}
				return hashCodeValue;
			}

			@Override
			public String toString() {
				if (toStringCache == null) {
					toStringCache = "Fragments{"
						+ "channelListChannelsEdge_VTVGuide=" + channelListChannelsEdge
						+ "}";
				}
				return toStringCache;
			}

			public static final class ChannelListChannelsEdgeFragmentsMapper {
				final ChannelListChannelsEdge2.ChannelListChannelsEdgeMapper channelListChannelsEdgeMapper = new ChannelListChannelsEdge2.ChannelListChannelsEdgeMapper();

				// Reads the edge fragment only when the conditional type is one it applies to
				public ChannelListChannelsEdgeFragments map(n reader, String typename) {
					// When typename is not in ChannelListChannelsEdge2.possibleTypes the edge
					// mapper is not called, and null is passed to g_2.c and then to the
					// constructor, both with the same message.
					ChannelListChannelsEdge2 channelListChannelsEdge = ChannelListChannelsEdge2.possibleTypes.contains(typename) ? channelListChannelsEdgeMapper.a(reader) : null;
					return new ChannelListChannelsEdgeFragments(g_2.c(channelListChannelsEdge, "channelListChannelsEdge_VTVGuide == null"));
				}
			}
		}
	}

	public static class PageInfo {
		/**
		 * Same two-descriptor layout as ChannelListChannelsEdge, except that index 1 carries the
		 * PageInfo type list.
		 */
		static final k_2[] fields = new k_2[]{k_2.k("__typename", "__typename", null, false, Collections.emptyList()),
			k_2.f("__typename", "__typename", Arrays.asList("PageInfo"))
		};

		final String typename;

		private final PageInfoFragments fragments;

		private transient volatile String toStringCache;

		private transient volatile int hashCodeValue;

		private transient volatile boolean hashCodeComputed;

		public PageInfo(String typename, PageInfoFragments fragments) {
			this.typename = g_2.c(typename, "__typename == null");
			this.fragments = g_2.c(fragments, "fragments == null");
		}

		/**
		 * Follows the same order as the edge marshaller: type name first, then the fragment writes
		 * into the same writer.
		 */
		public m marshaller() {
			return new m() {
				@Override
				public void a(o writer) {
					writer.e(fields[0], typename);
					final m fragmentsMarshaller = fragments.marshaller();
					fragmentsMarshaller.a(writer);
				}
			};
		}

		@Override
		public boolean equals(Object o) {
			if (o == this) {
				return true;
			}
			if (o instanceof PageInfo) {
				PageInfo that = (PageInfo) o;
				return this.typename.equals(that.typename)
					&& this.fragments.equals(that.fragments);
			}
			return false;
		}

		@Override
		public int hashCode() {
			if (!hashCodeComputed) {
				int h = 1;
				h *= 1000003;
				h ^= this.typename.hashCode();
				h *= 1000003;
				h ^= this.fragments.hashCode();
				hashCodeValue = h;
				hashCodeComputed = true;
			}
			return hashCodeValue;
		}

		@Override
		public String toString() {
			if (toStringCache == null) {
				toStringCache = "PageInfo{"
					+ "__typename=" + typename + ", "
					+ "fragments=" + fragments
					+ "}";
			}
			return toStringCache;
		}

		/**
		 * Mirrors ChannelListChannelsEdgeMapper: reads the type name, then forwards the
		 * conditional type to PageInfoFragmentsMapper.map.
		 */
		public static final class PageInfoMapper implements l_2<PageInfo> {
			final PageInfo.PageInfoFragments.PageInfoFragmentsMapper fragmentsMapper = new PageInfo.PageInfoFragments.PageInfoFragmentsMapper();
			@Override
			public PageInfo a(n reader) {
				final String typename = reader.g(fields[0]);

				final PageInfo.PageInfoFragments fragments = reader.e(fields[1], new n.a_2<PageInfoFragments>() {
					@Override
					public PageInfoFragments a(String conditionalType, n reader) {
						return fragmentsMapper.map(reader, conditionalType);
					}
				});

				return new PageInfo(typename, fragments);
			}
		}

		/**
		 * Wraps the one PageInfoFragment of a PageInfo; its equals, hashCode and toString depend
		 * only on that object.
		 */
		public static class PageInfoFragments {
			final PageInfoFragment pageInfoFragment;

			private transient volatile String toStringCache;

			private transient volatile int hashCodeValue;

			private transient volatile boolean hashCodeComputed;

			public PageInfoFragments(PageInfoFragment pageInfoFragment) {
				this.pageInfoFragment = g_2.c(pageInfoFragment, "pageInfoFragment == null");
			}

			public m marshaller() {
				return new m() {
					@Override
					public void a(o writer) {
						if (pageInfoFragment != null) {
							pageInfoFragment.marshaller().a(writer);
						}
					}
				};
			}

			@Override
			public boolean equals(Object o) {
				if (o == this) {
					return true;
				}
				if (o instanceof PageInfoFragments) {
					PageInfoFragments that = (PageInfoFragments) o;
					return this.pageInfoFragment.equals(that.pageInfoFragment);
				}
				return false;
			}

			@Override
			public int hashCode() {
				if (!hashCodeComputed) {
					int h = 1;
					h *= 1000003;
					h ^= this.pageInfoFragment.hashCode();
					hashCodeValue = h;
					hashCodeComputed = true;
				}
				return hashCodeValue;
			}

			@Override
			public String toString() {
				if (toStringCache == null) {
					toStringCache = "Fragments{"
						+ "pageInfoFragment=" + pageInfoFragment
						+ "}";
				}
				return toStringCache;
			}

			public static final class PageInfoFragmentsMapper {
				final PageInfoFragment.PageInfoFragmentMapper pageInfoFragmentMapper = new PageInfoFragment.PageInfoFragmentMapper();

				public PageInfoFragments map(n reader, String typename) {
					// Reads a PageInfoFragment only when typename is in
					// PageInfoFragment.POSSIBLE_TYPES; otherwise null is passed on, as in the edge
					// fragments mapper.
					PageInfoFragment pageInfoFragment = PageInfoFragment.POSSIBLE_TYPES.contains(typename) ? pageInfoFragmentMapper.a(reader) : null;
					return new PageInfoFragments(g_2.c(pageInfoFragment, "pageInfoFragment == null"));
				}
			}
		}
	}
}
