/*
 * Carries a profile ID, an item ID and an ItemKind, all required, as an immutable value created
 * through Builder. build() runs each of the three through g_2.c before calling the package-private
 * constructor. a() returns a c_2 that hands them to a writer: the two IDs as ID scalars and the
 * kind as its raw string. Equality covers all three fields, and the hash is computed once and then
 * cached.
 */
package app.type;

import d.d.a.h.c_2;
import d.d.a.h.r.g_2;

public final class ItemInput implements d.d.a.h.e_2 {
    private transient volatile int hashCodeCache;
    private transient volatile boolean hashCodeComputed;
    private final String profileId;
    private final String itemId;
    private final ItemKind itemKind;

    ItemInput(String profileId, String itemId, ItemKind itemKind) {
        this.profileId = profileId;
        this.itemId = itemId;
        this.itemKind = itemKind;
    }

    @Override
    public c_2 a() {
        return new c_2() {
            @Override
            public void a(d.d.a.h.d_2 writer) {
                writer.b("profileId", ScalarType.ID, ItemInput.this.profileId);
                writer.b("itemId", ScalarType.ID, ItemInput.this.itemId);
                // Calls rawValue() on the kind, so a $UNKNOWN constant would be passed as the
                // string "$UNKNOWN".
                writer.f("itemKind", ItemInput.this.itemKind.rawValue());
            }
        };
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ItemInput) {
            ItemInput that = (ItemInput) o;
            return this.profileId.equals(that.profileId) && this.itemId.equals(that.itemId) && this.itemKind.equals(that.itemKind);
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Worked case: a profileId of "a" has hash 97, and 1000003 ^ 97 is 999970. That value
            // is then multiplied by 1000003, wrapping on int overflow, before the item ID's hash
            // is XORed in.
            this.hashCodeCache = 1000003 ^ this.profileId.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.itemId.hashCode();
            this.hashCodeCache = (this.hashCodeCache * 1000003) ^ this.itemKind.hashCode();
            this.hashCodeComputed = true;
        }
        return this.hashCodeCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private String profileId;
        private String itemId;
        private ItemKind itemKind;

        Builder() {
        }

        public Builder profileId(String profileId) {
            this.profileId = profileId;
            return this;
        }

        public Builder itemId(String itemId) {
            this.itemId = itemId;
            return this;
        }

        public Builder itemKind(ItemKind itemKind) {
            this.itemKind = itemKind;
            return this;
        }

        public ItemInput build() {
            g_2.c(this.profileId, "profileId == null");
            g_2.c(this.itemId, "itemId == null");
            g_2.c(this.itemKind, "itemKind == null");
            return new ItemInput(this.profileId, this.itemId, this.itemKind);
        }
    }
}
