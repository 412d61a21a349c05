/*
 * Turns channel guides into a flat row list. Pair i holds a StickyHeaderItem at index 2i and a
 * SectionedItems at 2i+1, which gathers event block i of each guide in turn. buildTrackRows picks
 * one guide source and feeds each guide to fillRows, which appends a pair the first time a block
 * index is reached and otherwise adds a section to the existing pair. toLimitedMap collects
 * recommended replay channel ids up to a limit.
 */
package com.lormeno.nexx4.android.mobile.utils;

import com.lormeno.nexx4.android.mobile.data.BaseItem;
import com.lormeno.nexx4.android.mobile.data.SectionedItems;
import com.lormeno.nexx4.android.mobile.data.StickyHeaderItem;

import app.channels.RecommendedChannelsQuery;
import app.fragment.ChannelGuide;
import app.fragment.ChannelInfoVTVGuide;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TrackRowBuilder {
    /**
     * Adds one section per event block to the rows; the pair of rows for an event block index
     * is appended when it does not exist yet.
     *
     * Data structure:
     * - List
     *     - { - StickyHeaderItem - SectionedItems - }
     *     - { - StickyHeaderItem - SectionedItems - }
     *       ...
     * Only the first non-empty source is used; past event blocks add empty sections.
     */
    private static void fillRows(
            List<BaseItem> programRows,
            List<ChannelInfoVTVGuide.ChannelInfoEventBlock> vtvEventBlocks,
            List<ChannelGuide.EventBlock> eventBlocks,
            List<Integer> pastEventBlocks) {
        // VTV blocks are used when present and non-empty, then the plain blocks. Past blocks count
        // only when both are null or empty, and only their count is read.
        if (vtvEventBlocks != null && vtvEventBlocks.size() > 0) {
            for (int eventI = 0; eventI < vtvEventBlocks.size(); eventI++){
                ChannelInfoVTVGuide.ChannelInfoEventBlock eventBlock = vtvEventBlocks.get(eventI);
                // Pairs are only ever appended in index order, so the size stays even and size <=
                // 2i means pair i is missing. A first guide with three blocks gives six rows of
                // one section each; a second guide with two blocks then adds sections to rows 1
                // and 3, leaving row 5 with one.
                if (programRows.size() <= eventI * 2) {
                    programRows.add(new StickyHeaderItem());
                    SectionedItems sectionedPrograms = new SectionedItems();
                    sectionedPrograms.sections.add(eventBlock.getFragments().getEventBlockFragment().getEvents());
                    programRows.add(sectionedPrograms);
                } else {
                    // The cast relies on every odd index holding a SectionedItems, as the appends
                    // above ensure. Section positions follow rows, not guides: after guides with
                    // one block and then two, row 1 holds sections from both but row 3 only from
                    // the second.
                    SectionedItems sectionedPrograms = (SectionedItems) programRows.get((eventI * 2) + 1);
                    sectionedPrograms.sections.add(eventBlock.getFragments().getEventBlockFragment().getEvents());
                }
            }
        } else if (eventBlocks != null && eventBlocks.size() > 0) {
            for (int eventI = 0; eventI < eventBlocks.size(); eventI++){
                ChannelGuide.EventBlock eventBlock = eventBlocks.get(eventI);
                if (programRows.size() <= eventI * 2) {
                    programRows.add(new StickyHeaderItem());
                    SectionedItems sectionedPrograms = new SectionedItems();
                    sectionedPrograms.sections.add(eventBlock.getFragments().getEventBlockFragment().getEvents());
                    programRows.add(sectionedPrograms);
                } else {
                    SectionedItems sectionedPrograms = (SectionedItems) programRows.get((eventI * 2) + 1);
                    sectionedPrograms.sections.add(eventBlock.getFragments().getEventBlockFragment().getEvents());
                }
            }
        } else if (pastEventBlocks != null) {
            for (int eventI = 0; eventI < pastEventBlocks.size(); eventI++){
                if (programRows.size() <= eventI * 2) {
                    programRows.add(new StickyHeaderItem());
                    SectionedItems sectionedPrograms = new SectionedItems();
                    // A past block adds an empty section, so this guide still takes a place in the
                    // row.
                    sectionedPrograms.sections.add(new ArrayList<>());
                    programRows.add(sectionedPrograms);
                } else {
                    SectionedItems sectionedPrograms = (SectionedItems) programRows.get((eventI * 2) + 1);
                    sectionedPrograms.sections.add(new ArrayList<>());
                }
            }
        }
    }

    /**
     * Keeps ids in edge order in a LinkedHashMap, each id as both key and value, and a repeated id
     * does not grow the map. The size check runs after each put, so a limit of 3 stops after the
     * third distinct id, while a limit of 0 or below is never reached and keeps every edge. Null
     * data or null replay channels give an empty map.
     */
    public static Map<String, String> toLimitedMap(RecommendedChannelsQuery.RecommendedChannelsData recommendedChannelsData, long limit) {
        Map<String, String> channelMap = new LinkedHashMap<>();
        if (recommendedChannelsData != null && recommendedChannelsData.getRecommendedReplayChannels() != null) {
            for (RecommendedChannelsQuery.RecommendedChannelsEdge edge : recommendedChannelsData.getRecommendedReplayChannels().getEdges()) {
                String channelId = edge.getNode().getId();
                channelMap.put(channelId, channelId);
                if (channelMap.size() == limit) {
                    break;
                }
            }
        }
        return channelMap;
    }

    /**
     * Builds the top-level list of rows from the given guides.
     *
     * Data structure:
     * - List
     *     - { - StickyHeaderItem - SectionedItems - }
     *     - { - StickyHeaderItem - SectionedItems - }
     *         ...
     * Every guide adds one section to each SectionedItems it has an event block for.
     */
    public static List<BaseItem> buildTrackRows(List<ChannelInfoVTVGuide> channelInfoVTVGuides, List<ChannelGuide> channelGuides, List<Integer> pastEventBlocks) {
        List<BaseItem> programRows = new ArrayList<>();
        // guard to distinguish between different data sources
        if (channelInfoVTVGuides != null) {
            // A non-null VTV list takes precedence even when empty, in which case channelGuides is
            // ignored and no rows result. Both lists null also give an empty list.
            for (ChannelInfoVTVGuide channelInfoVTVGuide: channelInfoVTVGuides) {
                fillRows(programRows, channelInfoVTVGuide.getEventBlocks(), null, pastEventBlocks);
            }
        } else if (channelGuides != null) {
            for (ChannelGuide channelGuide: channelGuides) {
                fillRows(programRows, null, channelGuide.getEventBlocks(), pastEventBlocks);
            }
        }

        return programRows;
    }
}
