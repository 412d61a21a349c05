/*
 * Declares the four actions for the see-more state: replace the item list, set the page info,
 * reset to defaults and set the selected row. Each type string must match a case in
 * SeeMoreReducerImpl.reduce, which reads the argument as the action's first value.
 */
package com.lormeno.nexx4.android.mobile.ui.seemore;

import d.k.a.Action;
import d.k.a.m.ActionCreator;
import com.lormeno.nexx4.android.mobile.utils.paging.PageInfo;
import com.lormeno.nexx4.android.mobile.view.folder.FolderListNode;

import java.util.List;

@ActionCreator
public interface SeeMoreActions {
    @ActionCreator.Action("SeeMoreAction_SET_DATA")
    Action setData(List<FolderListNode> data);

    @ActionCreator.Action("SeeMoreAction_SET_PAGE")
    Action setPage(PageInfo info);

    @ActionCreator.Action("SeeMoreAction_RESET")
    Action reset();

    @ActionCreator.Action("SeeMoreAction_SET_SELECTED_ROW_POSITION")
    Action setSelectedRowPosition(int rowPostion);
}
