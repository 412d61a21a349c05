/*
 * Picks, from a list of tracks, the one that most resembles a current track. An exact equals match
 * wins outright; otherwise a list of criteria narrows the candidates one property at a time.
 * selectBest does the narrowing, and the audio, text and other helpers each supply their own
 * criteria or none.
 */
package com.branovex.android.player;

import com.branovex.android.player.track.AudioTrack2;
import com.branovex.android.player.track.TextTrack;
import com.branovex.android.player.track.Track;
import com.branovex.android.player.track.TrackGroup;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class FormatMatcher {

    /**
     * Extracts one property for comparison; when isRequired is true and no candidate shares the
     * current track's value, no track is chosen.
     */
    interface Criterion<T extends Track> {
        Object getValue(T track);
        boolean isRequired();
    }


    @SuppressWarnings("unchecked")
    static <T extends Track> T selectBest(List<Criterion<T>> criteria, List<T> availableTracks, T currentTrack) {
        // With no candidates there is nothing to return, whatever the criteria.
        if (availableTracks.size() == 0) {
            return null;
        }
        // If every criterion is skipped, the first available track is the result.
        T bestTrack = availableTracks.get(0);
        LinkedList<T> matching = new LinkedList<>(availableTracks);
        for (Criterion criterion : criteria) {
            Object currValue = criterion.getValue(currentTrack);
            // A null value on the current track means the criterion is ignored, not that
            // candidates must also be null.
            if (currValue != null) {
                // Filtering a copy keeps the previous candidates intact in case this criterion
                // removes all of them.
                LinkedList<T> next = new LinkedList<>(matching);

                Iterator<T> it = next.iterator();
                while (it.hasNext()) {
                    T t = it.next();
                    if (!currValue.equals(criterion.getValue(t))) {
                        it.remove();
                    }
                }

                // Example: current en/Main, candidates fr/Main, en/Alt, en/Main. Language leaves
                // en/Alt and en/Main, and label leaves en/Main, which is returned. Had label
                // matched none, en/Alt would have stayed the pick.
                if (next.size() >= 1) {
                    bestTrack = next.get(0);
                    matching = next;
                } else if (criterion.isRequired()) {
                    return null;
                }
            }
        }

        return bestTrack;
    }

    /**
     * From a list of {@link AudioTrack} returns the most similar audio track according to a list of criteria
     */
    static AudioTrack2 findMatchingAudio(List<AudioTrack2> availableVideo, AudioTrack2 current) {
        // An equal track is returned as it is, before any criteria are applied.
        for (AudioTrack2 a: availableVideo) {
            if (a.equals(current)) {
                return a;
            }
        }

        // Language, then label, neither required, so when nothing matches, the first available
        // audio track is returned.
        List<Criterion<AudioTrack2>> cs = Arrays.asList(
                new Criterion<AudioTrack2>() {
                    @Override
                    public Object getValue(AudioTrack2 track) {
                        return track.getLanguage();
                    }

                    @Override
                    public boolean isRequired() {
                        return false;
                    }
                },
                new Criterion<AudioTrack2>() {
                    @Override
                    public Object getValue(AudioTrack2 track) {
                        return track.getLabel();
                    }

                    @Override
                    public boolean isRequired() {
                        return false;
                    }
                }
        );

        return FormatMatcher.selectBest(cs, availableVideo, current);
    }

    static TextTrack findMatchingText(List<TextTrack> availableText, TextTrack current) {
        for (TextTrack t: availableText) {
            if (t.equals(current)) {
                return t;
            }
        }

        // Language is required, so a text track in another language is never chosen and null comes
        // back instead; label and mime type only narrow within that language.
        List<Criterion<TextTrack>> cs = Arrays.asList(
                new Criterion<TextTrack>() {
                    @Override
                    public Object getValue(TextTrack track) {
                        return track.getLanguage();
                    }

                    @Override
                    public boolean isRequired() {
                        return true;
                    }
                },
                new Criterion<TextTrack>() {
                    @Override
                    public Object getValue(TextTrack track) {
                        return track.getLabel();
                    }

                    @Override
                    public boolean isRequired() {
                        return false;
                    }
                },
                new Criterion<TextTrack>() {
                    @Override
                    public Object getValue(TextTrack track) {
                        return track.getSampleMimeType();
                    }

                    @Override
                    public boolean isRequired() {
                        return false;
                    }
                }
        );

        return FormatMatcher.selectBest(cs, availableText, current);
    }

    static TrackGroup findMatchingOther(List<TrackGroup> other, TrackGroup current) {
        // Only an equal group is returned; with no fallback, null means the current group is
        // absent.
        for (TrackGroup t: other) {
            if (t.equals(current)) {
                return t;
            }
        }
        return null;
    }

}
