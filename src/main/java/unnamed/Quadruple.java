package unnamed;

public final class Quadruple {
   public final Element first;
   public final Element second;
   public final Element third;
   public final Element fourth;

   public Quadruple(Element first, Element second, Element third, Element fourth) {
      this.first = first;
      this.second = second;
      this.third = third;
      this.fourth = fourth;
   }

   @Override
   public final boolean equals(Object other) {
      // Fields are compared in declaration order, and the first mismatch returns false.
      if (this == other) {
         return true;
      } else if (other != null && other instanceof Quadruple) {
         Quadruple that = (Quadruple)other;
         if (!EqualityUtils.areEqual(this.first, that.first)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.second, that.second)) {
            return false;
         } else if (!EqualityUtils.areEqual(this.third, that.third)) {
            return false;
         } else {
            return EqualityUtils.areEqual(this.fourth, that.fourth);
         }
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      Element element = this.first;
      // A null element hashes as 0. With element hashes 1, 2, 3, 4 this gives ((1*31+2)*31+3)*31+4
      // = 31810, and larger values wrap on int overflow.
      int result = (element != null ? element.hashCode() : 0) * 31;
      element = this.second;
      result = (result + (element != null ? element.hashCode() : 0)) * 31;
      element = this.third;
      result = (result + (element != null ? element.hashCode() : 0)) * 31;
      element = this.fourth;
      return result + (element != null ? element.hashCode() : 0);
   }
}
