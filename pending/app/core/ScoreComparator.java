/*
 * Comparator with two modes chosen by kind: 0 orders ScoreItem objects by score ascending; any
 * other value orders Map.Entry objects by their Integer values ascending.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;
import java.util.Map;

public final class ScoreComparator implements Comparator, Serializable {
 public final int kind;

 public ScoreComparator(int kind) {
 this.kind = kind;
 }

 @Override
 public final int compare(Object p1, Object p2) {
 switch (this.kind) {
 case 0: {
 ScoreItem first = (ScoreItem) p1;
 ScoreItem second = (ScoreItem) p2;
 // Float.compare places NaN above every number and -0.0 below 0.0.
 return Float.compare(first.score, second.score);
 }
 default: {
 Map.Entry first = (Map.Entry) p1;
 Map.Entry second = (Map.Entry) p2;
 // Example: values 3 and 5 give -2, so the entry holding 3 sorts first.
 return ((Integer) first.getValue()).intValue() - ((Integer) second.getValue()).intValue();
 }
 }
 }
}
