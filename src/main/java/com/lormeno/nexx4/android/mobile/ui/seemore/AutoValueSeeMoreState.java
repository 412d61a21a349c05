/*
 * Immutable value implementation of SeeMoreState that holds the item list, the selected row
 * position and the page info, together with the builder that SeeMoreState.builder and toBuilder
 * return. The builder collects fields in mutable slots, and build copies them into a new instance.
 * toBuilder seeds a builder from an existing state, so SeeMoreReducer can change one field and
 * keep the others. equals and hashCode cover all three fields.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import java.util.List;

final class AutoValueSeeMoreState extends SeeMoreState {
    /**
     * Stored as given, not copied, so later changes to the caller's list show through this state.
     */
    private final List<FolderListNode> items;
    private final int selectedRowPosition;
    private final PageInfo page;

    private AutoValueSeeMoreState(
        List<FolderListNode> items,
        int selectedRowPosition,
        PageInfo page) {
        this.items = items;
        this.selectedRowPosition = selectedRowPosition;
        this.page = page;
    }

    @Override
    public List<FolderListNode> items() {
        return items;
    }

    @Override
    public int selectedRowPosition() {
        return selectedRowPosition;
    }

    @Override
    public PageInfo page() {
        return page;
    }

    @Override
    public String toString() {
        return "SeeMoreState{"
            + "data=" + items + ", "
            + "selectedRowPosition=" + selectedRowPosition + ", "
            + "page=" + page
            + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any SeeMoreState and reads the other side through its accessors, so equality
        // does not depend on the concrete class.
        if (o instanceof SeeMoreState) {
            SeeMoreState that = (SeeMoreState) o;
            // A null items list or page is equal only to null; the row position compares as a
            // plain int.
            return ((this.items == null) ? (that.items() == null) : this.items.equals(that.items()))
                && this.selectedRowPosition == that.selectedRowPosition()
                && ((this.page == null) ? (that.page() == null) : this.page.equals(that.page()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Each field is mixed in by multiplying by 1000003 and XORing in its hash, with null
        // fields adding 0; int overflow simply wraps.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= (items == null) ? 0 : items.hashCode();
        h$ *= 1000003;
        h$ ^= selectedRowPosition;
        h$ *= 1000003;
        h$ ^= (page == null) ? 0 : page.hashCode();
        return h$;
    }

    @Override
    public SeeMoreState.SeeMoreStateBuilder toBuilder() {
        return new AutoValueSeeMoreState.AutoValueSeeMoreStateBuilder(this);
    }

    /**
     * Fields stay null until set; selectedRowPosition is a boxed Integer so an unset value can be
     * told apart from 0.
     */
    static final class AutoValueSeeMoreStateBuilder extends SeeMoreState.SeeMoreStateBuilder {
        private List<FolderListNode> items;
        private Integer selectedRowPosition;
        private PageInfo page;

        AutoValueSeeMoreStateBuilder() {
        }

        /**
         * Copies all three fields, so a builder from toBuilder already passes the required check
         * in build.
         */
        private AutoValueSeeMoreStateBuilder(SeeMoreState source) {
            this.items = source.items();
            this.selectedRowPosition = source.selectedRowPosition();
            this.page = source.page();
        }

        @Override
        public SeeMoreState.SeeMoreStateBuilder setItems(List<FolderListNode> items) {
            this.items = items;
            return this;
        }

        @Override
        public SeeMoreState.SeeMoreStateBuilder setSelectedRowPosition(int selectedRowPosition) {
            this.selectedRowPosition = selectedRowPosition;
            return this;
        }

        @Override
        public SeeMoreState.SeeMoreStateBuilder setPage(PageInfo page) {
            this.page = page;
            return this;
        }

        @Override
        public SeeMoreState build() {
            // Collects every missing required property into one message; only selectedRowPosition
            // is required, so items and page may be null. For example,
            // builder().setItems(list).build() throws with "Missing required properties:
            // selectedRowPosition".
            String missing = "";
            if (this.selectedRowPosition == null) {
                missing += " selectedRowPosition";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            return new AutoValueSeeMoreState(
                this.items,
                this.selectedRowPosition,
                this.page);
        }
    }

}
