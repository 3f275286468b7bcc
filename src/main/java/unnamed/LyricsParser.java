package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LyricsParser {
   public static final RegexPattern TIMESTAMP_PATTERN = new RegexPattern("\\[(\\d{1,2}):(\\d{2})(?:[.:](\\d{1,3}))?]");
   public static final RegexPattern ANGLE_TIMESTAMP_PATTERN = new RegexPattern("<(\\d{1,2}):(\\d{2})(?:[.:](\\d{1,3}))?>");
   public static final RegexPattern OFFSET_PATTERN = new RegexPattern("^\\[offset:([+-]?\\d+)]$", 0);
   public static final RegexPattern ID_TAG_PATTERN = new RegexPattern("^\\[(ar|al|ti|by|offset|re|ve|la|length):.*]$", 0);
   public static final RegexPattern LRC_LINE_PATTERN = new RegexPattern("^\\[(\\d+),(\\d+)](.*)$");
   public static final RegexPattern KARAOKE_PATTERN = new RegexPattern("\\((\\d+),(\\d+)(?:,\\d+)?\\)([^()]*)");

   // Prefers synced lyrics, then lyrics with word timings, then the one with more lines.
   public static final VerticalArrangement chooseBetter(VerticalArrangement current, VerticalArrangement candidate) {
      if(candidate == null) {
         candidate = current;
      } else if(current != null && (candidate.synced != current.synced?!candidate.synced:(candidate.hasWordTimings() != current.hasWordTimings()?!candidate.hasWordTimings():candidate.lines.size() <= current.lines.size()))) {
         candidate = current;
      }

      return candidate;
   }

   public static final List trimBlankLines(List items) {
      if(items.isEmpty()) {
         return DefaultLocale.EMPTY;
      }

      ArrayList result = new ArrayList();
      Iterator iterator = items.iterator();

      while(iterator.hasNext()) {
         TimedItem item = (TimedItem)iterator.next();
         String text = StringUtils.trim(item.text).toString();
         if(text.length() == 0) {
            // collapse consecutive blank lines into one
            if(!result.isEmpty() && !StringUtils.isBlank(((TimedItem)CollectionExtensions.last(result)).text)) {
               result.add(TimedItem.copy(item, "", 2));
            }
         } else {
            result.add(TimedItem.copy(item, text, 6));
         }
      }

      while(true) {
         TimedItem first = (TimedItem)CollectionExtensions.firstOrNull(result);
         if(first == null) {
            break;
         }

         String text = first.text;
         if(text == null || !StringUtils.isBlank(text)) {
            break;
         }

         result.remove(0);
      }

      while(true) {
         TimedItem last = (TimedItem)CollectionExtensions.lastOrNull(result);
         if(last == null) {
            return result;
         }

         String text = last.text;
         if(text == null || !StringUtils.isBlank(text)) {
            break;
         }

         result.remove(result.size() - 1);
      }

      return result;
   }

   public static final VerticalArrangement parse(String raw, boolean acceptAnyPlainText) {
      String text;
      if(raw != null) {
         String cleaned = StringUtil.replace(StringUtil.replace(raw, "\ufeff", ""), "\u0000", "");
         Pattern lineBreakPattern = Pattern.compile("(?i)<br\\s*/?>");
         cleaned = lineBreakPattern.matcher(cleaned).replaceAll("\n");
         cleaned = StringUtil.replace(cleaned, "\r\n", "\n").replace('\r', '\n');
         text = StringUtils.trim(cleaned).toString();
      } else {
         text = null;
      }

      if(text == null) {
         text = "";
      }

      if(text.length() != 0) {
         ArrayList timedLines = new ArrayList();
         ArrayList plainLines = new ArrayList();
         LineIterator lines = new LineIterator(text);
         long offset = 0L;

         while(lines.hasNext()) {
            String line = StringUtils.trim((String)lines.next()).toString();
            if(line.length() == 0) {
               plainLines.add("");
            } else {
               Matcher offsetMatcher = OFFSET_PATTERN.nativePattern.matcher(line);
               RegexMatch offsetMatch;
               if(!offsetMatcher.matches()) {
                  offsetMatch = null;
               } else {
                  offsetMatch = new RegexMatch(offsetMatcher, line);
               }

               if(offsetMatch != null) {
                  Long parsedOffset = StringUtil.toLongOrNull((String)((GroupValueList)offsetMatch.groupValues()).get(1));
                  if(parsedOffset != null) {
                     offset = parsedOffset;
                  }
               } else if(!ID_TAG_PATTERN.nativePattern.matcher(line).matches()) {
                  Matcher lineMatcher = LRC_LINE_PATTERN.nativePattern.matcher(line);
                  RegexMatch lineMatch;
                  if(!lineMatcher.matches()) {
                     lineMatch = null;
                  } else {
                     lineMatch = new RegexMatch(lineMatcher, line);
                  }

                  RegexPattern karaokePattern = KARAOKE_PATTERN;
                  TimedItem karaokeLine;
                  if(lineMatch == null) {
                     karaokeLine = null;
                  } else {
                     Long lineStart = StringUtil.toLongOrNull((String)((GroupValueList)lineMatch.groupValues()).get(1));
                     if(lineStart != null) {
                        long start = lineStart;
                        Long lineDuration = StringUtil.toLongOrNull((String)((GroupValueList)lineMatch.groupValues()).get(2));
                        long duration = lineDuration != null ? lineDuration.longValue() : 0L;
                        String content = (String)((GroupValueList)lineMatch.groupValues()).get(3);
                        List words = trimBlankTokens(SequenceUtils.toList(SequenceUtils.map(RegexPattern.findAll(karaokePattern, content), new WordTimingMapper(start, offset))));
                        String lineText;
                        if(!words.isEmpty()) {
                           lineText = StringUtils.trim(CollectionExtensions.joinToString(words, "", null, null, new SwitchFunction(24), 30)).toString();
                        } else {
                           lineText = StringUtils.trim(karaokePattern.removeMatches(content)).toString();
                        }

                        if(!StringUtils.isBlank(lineText)) {
                           long lineTime = Math.max(0L, start + offset);
                           Long lineTimeBoxed = lineTime;
                           if(words.isEmpty()) {
                              Long end = Math.max(0L, start + duration + offset);
                              words = CollectionUtils.listOf(new EmbeddedLyricsToken(lineText, lineTime, end));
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
                     RegexPattern timestampPattern = TIMESTAMP_PATTERN;
                     List timestamps = SequenceUtils.toList(RegexPattern.findAll(timestampPattern, line));
                     String lineBody = timestampPattern.removeMatches(line);
                     RegexPattern anglePattern = ANGLE_TIMESTAMP_PATTERN;
                     List wordStamps = SequenceUtils.toList(RegexPattern.findAll(anglePattern, lineBody));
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
                              CollectionUtils.throwIndexOverflow();
                              throw null;
                           }

                           RegexMatch stamp = (RegexMatch)next;
                           // a word runs from the end of its stamp to the start of the next one
                           int tokenStart = stamp.range().last + 1;
                           RegexMatch following = (RegexMatch)CollectionExtensions.getOrNull(nextIndex, wordStamps);
                           IndexRange followingRange;
                           int tokenEnd;
                           if(following != null && (followingRange = following.range()) != null) {
                              tokenEnd = followingRange.first;
                           } else {
                              tokenEnd = lineBody.length();
                           }

                           String tokenText = lineBody.substring(tokenStart, tokenEnd);
                           EmbeddedLyricsToken token;
                           if(tokenText.length() == 0) {
                              token = null;
                           } else {
                              long tokenTime = Math.max(0L, parseTimeMillis(stamp) + offset);
                              RegexMatch nextStamp = (RegexMatch)CollectionExtensions.getOrNull(nextIndex, wordStamps);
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
                        String wordText = StringUtils.trim(CollectionExtensions.joinToString(trimmedTokens, "", null, null, new SwitchFunction(25), 30)).toString();
                        if(StringUtils.isBlank(wordText)) {
                           wordLine = null;
                        } else {
                           EmbeddedLyricsToken firstToken = (EmbeddedLyricsToken)CollectionExtensions.firstOrNull(trimmedTokens);
                           Long firstTime = firstToken != null ? Long.valueOf(firstToken.start) : null;
                           wordLine = new TimedItem(wordText, firstTime, trimmedTokens);
                        }
                     }

                     if(timestamps.isEmpty() && wordLine == null) {
                        plainLines.add(StringUtils.trim(anglePattern.removeMatches(karaokePattern.removeMatches(line))).toString());
                     } else {
                        String lineText;
                        if(wordLine == null || (lineText = wordLine.text) == null) {
                           lineText = StringUtils.trim(anglePattern.removeMatches(karaokePattern.removeMatches(lineBody))).toString();
                        }

                        Iterator timestampIterator = timestamps.iterator();

                        while(timestampIterator.hasNext()) {
                           Long time = Math.max(0L, parseTimeMillis((RegexMatch)timestampIterator.next()) + offset);
                           List words;
                           if(wordLine != null) {
                              words = wordLine.words;
                           } else {
                              words = null;
                           }

                           if(words == null) {
                              words = DefaultLocale.EMPTY;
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
            List sortedLines = trimBlankLines(CollectionExtensions.sortedWith(timedLines, new SortComparator(18)));
            if(!sortedLines.isEmpty()) {
               return new VerticalArrangement(sortedLines, true);
            }
         } else {
            ArrayList items = new ArrayList(CollectionUtils.sizeOrDefault(plainLines));
            int size = plainLines.size();
            int i = 0;

            while(i < size) {
               Object plainLine = plainLines.get(i);
               i++;
               items.add(new TimedItem((String)plainLine, (Long)null, 6));
            }

            List trimmed = trimBlankLines(items);
            if(!trimmed.isEmpty()) {
               // plain text needs three lines, or two short ones, to count as lyrics
               if(!acceptAnyPlainText) {
                  ArrayList texts = new ArrayList(CollectionUtils.sizeOrDefault(trimmed));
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
                     if(!StringUtils.isBlank((String)entry)) {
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

               return new VerticalArrangement(trimmed, false);
            }
         }
      }

      return null;
   }

   public static final long parseTimeMillis(RegexMatch match) {
      Long minutesValue = StringUtil.toLongOrNull((String)((GroupValueList)match.groupValues()).get(1));
      long fractionMillis = 0L;
      long minutes = minutesValue != null ? minutesValue.longValue() : 0L;
      Long secondsValue = StringUtil.toLongOrNull((String)((GroupValueList)match.groupValues()).get(2));
      long seconds = secondsValue != null ? secondsValue.longValue() : 0L;
      String fraction = (String)CollectionExtensions.getOrNull(3, match.groupValues());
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
            fractionMillis = Long.parseLong(StringUtils.take(fraction, 3));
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

         if(!StringUtils.isBlank(((EmbeddedLyricsToken)token).text)) {
            kept.add(token);
            started = true;
         }
      }

      if(!kept.isEmpty()) {
         ListIterator backwards = kept.listIterator(kept.size());

         while(backwards.hasPrevious()) {
            if(!StringUtils.isBlank(((EmbeddedLyricsToken)backwards.previous()).text)) {
               return CollectionExtensions.take(kept, backwards.nextIndex() + 1);
            }
         }
      }

      return DefaultLocale.EMPTY;
   }
}
