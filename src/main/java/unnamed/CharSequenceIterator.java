package unnamed;

import androidx.compose.ui.text.internal.InlineClassHelperKt;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
   public final CharSequence text;
   public final int endIndex;
   public int index;

   public CharSequenceIterator(CharSequence text, int endIndex) {
      super();
      this.text = text;
      this.endIndex = endIndex;
      this.index = 0;
   }

   public Object clone() {
      try {
         return super.clone();
      } catch (CloneNotSupportedException e) {
         throw new InternalError();
      }
   }

   public char current() {
      int position = this.index;
      int end = this.endIndex;
      return position == end ? '\uffff' : this.text.charAt(this.index);
   }

   public char first() {
      this.index = 0;
      return this.current();
   }

   public int getBeginIndex() {
      return 0;
   }

   public int getEndIndex() {
      return this.endIndex;
   }

   public int getIndex() {
      return this.index;
   }

   public char last() {
      int end = this.endIndex;
      if (end == 0) {
         this.index = end;
         return (char)-1;
      } else {
         --end;
         this.index = end;
         return this.text.charAt(end);
      }
   }

   public char next() {
      ++this.index;
      int end;
      if (this.index >= this.endIndex) {
         end = this.endIndex;
         this.index = end;
         return (char)-1;
      } else {
         return this.text.charAt(this.index);
      }
   }

   public char previous() {
      if (this.index <= 0) {
         return (char)-1;
      } else {
         --this.index;
         return this.text.charAt(this.index);
      }
   }

   public char setIndex(int position) {
      if (position <= this.endIndex && position >= 0) {
         this.index = position;
         return this.current();
      } else {
         InlineClassHelperKt.throwIllegalArgumentException("invalid position");
         return '\u0000';
      }
   }
}
