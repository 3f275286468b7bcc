package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class LyricsParser {
   public static final Regex TIMESTAMP_PATTERN = new Regex("\\[(\\d{1,2}):(\\d{2})(?:[.:](\\d{1,3}))?]");
   public static final Regex ANGLE_TIMESTAMP_PATTERN = new Regex("<(\\d{1,2}):(\\d{2})(?:[.:](\\d{1,3}))?>");
   public static final Regex OFFSET_PATTERN = new Regex("^\\[offset:([+-]?\\d+)]$");
   public static final Regex ID_TAG_PATTERN = new Regex("^\\[(ar|al|ti|by|offset|re|ve|la|length):.*]$");
   public static final Regex LRC_LINE_PATTERN = new Regex("^\\[(\\d+),(\\d+)](.*)$");
   public static final Regex KARAOKE_PATTERN = new Regex("\\((\\d+),(\\d+)(?:,\\d+)?\\)([^()]*)");

   // Prefers synced lyrics, then lyrics with word timings, then the one with more lines.
   public static final Lyrics chooseBetter(Lyrics current, Lyrics candidate) {
      if(candidate == null) {
         candidate = current;
      } else if(current != null && (candidate.synced != current.synced?!candidate.synced:(candidate.hasWordTimings() != current.hasWordTimings()?!candidate.hasWordTimings():candidate.lines.size() <= current.lines.size()))) {
         candidate = current;
      }

      return candidate;
   }

   public static final List trimBlankLines(List items) {
      if(items.isEmpty()) {
         return EmptyList.INSTANCE;
      }

      ArrayList result = new ArrayList();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         TimedItem item = (TimedItem)iterator.next();
         String text = StringsKt.trim((CharSequence) item.text).toString();
         if(text.length() == 0) {
            // collapse consecutive blank lines into one
            if(!result.isEmpty() && !StringsKt.isBlank(((TimedItem)CollectionsKt.last(result)).text)) {
               result.add(TimedItem.copy(item, "", 2));
            }
         } else {
            result.add(TimedItem.copy(item, text, 6));
         }
      }

      while(true) {
         TimedItem first = (TimedItem)CollectionsKt.firstOrNull((List) result);
         if(first == null) {
            break;
         }

         String text = first.text;
         if(text == null || !StringsKt.isBlank(text)) {
            break;
         }

         result.remove(0);
      }

      while(true) {
         TimedItem last = (TimedItem)CollectionsKt.lastOrNull((List) result);
         if(last == null) {
            return result;
         }

         String text = last.text;
         if(text == null || !StringsKt.isBlank(text)) {
            break;
         }

         result.remove(result.size() - 1);
      }

      return result;
   }

   public static final Lyrics parse(String raw, boolean acceptAnyPlainText) {
      String text;
      if(raw != null) {
         String cleaned = StringUtil.replace(StringUtil.replace(raw, "\ufeff", ""), "\u0000", "");
         Pattern lineBreakPattern = Pattern.compile("(?i)<br\\s*/?>");
         cleaned = lineBreakPattern.matcher(cleaned).replaceAll("\n");
         cleaned = StringUtil.replace(cleaned, "\r\n", "\n").replace('\r', '\n');
         text = StringsKt.trim((CharSequence) cleaned).toString();
      } else {
         text = null;
      }

      if(text == null) {
         text = "";
      }

      if(text.length() != 0) {
         ArrayList timedLines = new ArrayList();
         ArrayList plainLines = new ArrayList();
         Iterator lines = StringsKt.lineSequence(text).iterator();
         long offset = 0L;

         while(lines.hasNext()) {
            String line = StringsKt.trim((CharSequence) (String)lines.next()).toString();
            if(line.length() == 0) {
               plainLines.add("");
            } else {
               MatchResult offsetMatch = OFFSET_PATTERN.matchEntire(line);

               if(offsetMatch != null) {
                  Long parsedOffset = StringUtil.parseLongOrNull((String)offsetMatch.getGroupValues().get(1));
                  if(parsedOffset != null) {
                     offset = parsedOffset;
                  }
               } else if(!ID_TAG_PATTERN.matches(line)) {
                  MatchResult lineMatch = LRC_LINE_PATTERN.matchEntire(line);

                  Regex karaokePattern = KARAOKE_PATTERN;
                  TimedItem karaokeLine;
                  if(lineMatch == null) {
                     karaokeLine = null;
                  } else {
                     Long lineStart = StringUtil.parseLongOrNull((String)lineMatch.getGroupValues().get(1));
                     if(lineStart != null) {
                        long start = lineStart;
                        Long lineDuration = StringUtil.parseLongOrNull((String)lineMatch.getGroupValues().get(2));
                        long duration = lineDuration != null ? lineDuration.longValue() : 0L;
                        String content = (String)lineMatch.getGroupValues().get(3);
                        List words = trimBlankTokens(SequencesKt.toList(SequencesKt.map(karaokePattern.findAll(content, 0), new WordTimingMapper(start, offset))));
                        String lineText;
                        if(!words.isEmpty()) {
                           lineText = StringsKt.trim((CharSequence) CollectionsKt.joinToString(words, "", "", "", -1, "...", new SwitchFunction(24))).toString();
                        } else {
                           lineText = StringsKt.trim((CharSequence) karaokePattern.replace(content, "")).toString();
                        }

                        if(!StringsKt.isBlank(lineText)) {
                           long lineTime = Math.max(0L, start + offset);
                           Long lineTimeBoxed = lineTime;
                           if(words.isEmpty()) {
                              Long end = Math.max(0L, start + duration + offset);
                              words = CollectionsKt.listOf(new EmbeddedLyricsToken(lineText, lineTime, end));
                           }

                           karaokeLine = new TimedItem(lineText, lineTimeBoxed, words);
                        } else {
                           karaokeLine = null;
                        }
                     } else {
                        karaokeLine = null;
                     }
                  }

                  if(karaokeLine != null) {
                     timedLines.add(karaokeLine);
                  } else {
                     Regex timestampPattern = TIMESTAMP_PATTERN;
                     List timestamps = SequencesKt.toList(timestampPattern.findAll(line, 0));
                     String lineBody = timestampPattern.replace(line, "");
                     Regex anglePattern = ANGLE_TIMESTAMP_PATTERN;
                     List wordStamps = SequencesKt.toList(anglePattern.findAll(lineBody, 0));
                     TimedItem wordLine;
                     if(wordStamps.isEmpty()) {
                        wordLine = null;
                     } else {
                        ArrayList tokens = new ArrayList();
                        Iterator stampIterator = wordStamps.iterator();
                        int index = 0;

                        while(stampIterator.hasNext()) {
                           Object next = stampIterator.next();
                           int nextIndex = index + 1;
                           if(index < 0) {
                              CollectionsKt.throwIndexOverflow();
                              throw null;
                           }

                           MatchResult stamp = (MatchResult)next;
                           // a word runs from the end of its stamp to the start of the next one
                           int tokenStart = stamp.getRange().getLast() + 1;
                           MatchResult following = (MatchResult)CollectionsKt.getOrNull(wordStamps, nextIndex);
                           IntRange followingRange;
                           int tokenEnd;
                           if(following != null && (followingRange = following.getRange()) != null) {
                              tokenEnd = followingRange.getFirst();
                           } else {
                              tokenEnd = lineBody.length();
                           }

                           String tokenText = lineBody.substring(tokenStart, tokenEnd);
                           EmbeddedLyricsToken token;
                           if(tokenText.length() == 0) {
                              token = null;
                           } else {
                              long tokenTime = Math.max(0L, parseTimeMillis(stamp) + offset);
                              MatchResult nextStamp = (MatchResult)CollectionsKt.getOrNull(wordStamps, nextIndex);
                              Long tokenEndTime;
                              if(nextStamp != null) {
                                 tokenEndTime = Math.max(0L, parseTimeMillis(nextStamp) + offset);
                              } else {
                                 tokenEndTime = null;
                              }

                              token = new EmbeddedLyricsToken(tokenText, tokenTime, tokenEndTime);
                           }

                           if(token != null) {
                              tokens.add(token);
                           }

                           index = nextIndex;
                        }

                        List trimmedTokens = trimBlankTokens(tokens);
                        String wordText = StringsKt.trim((CharSequence) CollectionsKt.joinToString(trimmedTokens, "", "", "", -1, "...", new SwitchFunction(25))).toString();
                        if(StringsKt.isBlank(wordText)) {
                           wordLine = null;
                        } else {
                           EmbeddedLyricsToken firstToken = (EmbeddedLyricsToken)CollectionsKt.firstOrNull((List) trimmedTokens);
                           Long firstTime = firstToken != null ? Long.valueOf(firstToken.timestampMs) : null;
                           wordLine = new TimedItem(wordText, firstTime, trimmedTokens);
                        }
                     }

                     if(timestamps.isEmpty() && wordLine == null) {
                        plainLines.add(StringsKt.trim((CharSequence) anglePattern.replace(karaokePattern.replace(line, ""), "")).toString());
                     } else {
                        String lineText;
                        if(wordLine == null || (lineText = wordLine.text) == null) {
                           lineText = StringsKt.trim((CharSequence) anglePattern.replace(karaokePattern.replace(lineBody, ""), "")).toString();
                        }

                        Iterator timestampIterator = timestamps.iterator();

                        while(timestampIterator.hasNext()) {
                           Long time = Math.max(0L, parseTimeMillis((MatchResult)timestampIterator.next()) + offset);
                           List words;
                           if(wordLine != null) {
                              words = wordLine.words;
                           } else {
                              words = null;
                           }

                           if(words == null) {
                              words = EmptyList.INSTANCE;
                           }

                           timedLines.add(new TimedItem(lineText, time, words));
                        }

                        if(timestamps.isEmpty() && wordLine != null) {
                           timedLines.add(wordLine);
                        }
                     }
                  }
               }
            }
         }

         if(!timedLines.isEmpty()) {
            List sortedLines = trimBlankLines(CollectionsKt.sortedWith(timedLines, new SortComparator(18)));
            if(!sortedLines.isEmpty()) {
               return new Lyrics(sortedLines, true);
            }
         } else {
            ArrayList items = new ArrayList(CollectionsKt.collectionSizeOrDefault(plainLines, 10));
            int size = plainLines.size();
            int i = 0;

            while(i < size) {
               Object plainLine = plainLines.get(i);
               i++;
               items.add(new TimedItem((String)plainLine, (Long)null, EmptyList.INSTANCE));
            }

            List trimmed = trimBlankLines(items);
            if(!trimmed.isEmpty()) {
               // plain text needs three lines, or two short ones, to count as lyrics
               if(!acceptAnyPlainText) {
                  ArrayList texts = new ArrayList(CollectionsKt.collectionSizeOrDefault(trimmed, 10));
                  Iterator trimmedIterator = trimmed.iterator();

                  while(trimmedIterator.hasNext()) {
                     texts.add(((TimedItem)trimmedIterator.next()).text);
                  }

                  ArrayList nonBlank = new ArrayList();
                  int textCount = texts.size();
                  int j = 0;

                  while(j < textCount) {
                     Object entry = texts.get(j);
                     j++;
                     if(!StringsKt.isBlank((String)entry)) {
                        nonBlank.add(entry);
                     }
                  }

                  if(nonBlank.isEmpty()) {
                     return null;
                  }

                  if(nonBlank.size() < 3) {
                     if(nonBlank.size() < 2) {
                        return null;
                     }

                     if(!nonBlank.isEmpty()) {
                        int nonBlankCount = nonBlank.size();
                        int k = 0;

                        while(k < nonBlankCount) {
                           Object entry = nonBlank.get(k);
                           k++;
                           if(((String)entry).length() > 48) {
                              return null;
                           }
                        }
                     }
                  }
               }

               return new Lyrics(trimmed, false);
            }
         }
      }

      return null;
   }

   public static final long parseTimeMillis(MatchResult match) {
      Long minutesValue = StringUtil.parseLongOrNull((String)match.getGroupValues().get(1));
      long fractionMillis = 0L;
      long minutes = minutesValue != null ? minutesValue.longValue() : 0L;
      Long secondsValue = StringUtil.parseLongOrNull((String)match.getGroupValues().get(2));
      long seconds = secondsValue != null ? secondsValue.longValue() : 0L;
      String fraction = (String)CollectionsKt.getOrNull(match.getGroupValues(), 3);
      if(fraction == null) {
         fraction = "";
      }

      // one digit means tenths, two mean hundredths, otherwise milliseconds
      int length = fraction.length();
      if(length != 0) {
         if(length == 1) {
            fractionMillis = 100L * Long.parseLong(fraction);
         } else if(length == 2) {
            fractionMillis = 10L * Long.parseLong(fraction);
         } else {
            fractionMillis = Long.parseLong(StringsKt.take(fraction, 3));
         }
      }

      return seconds * 1000L + minutes * 60000L + fractionMillis;
   }

   public static final List trimBlankTokens(List tokens) {
      ArrayList kept = new ArrayList();
      Iterator iterator = tokens.iterator();
      boolean started = false;

      while(iterator.hasNext()) {
         Object token = iterator.next();
         if(started) {
            kept.add(token);
            continue;
         }

         if(!StringsKt.isBlank(((EmbeddedLyricsToken)token).text)) {
            kept.add(token);
            started = true;
         }
      }

      if(!kept.isEmpty()) {
         ListIterator backwards = kept.listIterator(kept.size());

         while(backwards.hasPrevious()) {
            if(!StringsKt.isBlank(((EmbeddedLyricsToken)backwards.previous()).text)) {
               return CollectionsKt.take(kept, backwards.nextIndex() + 1);
            }
         }
      }

      return EmptyList.INSTANCE;
   }
}
