/*
 * Copies a set of long constants from KeyPalette into its own fields during class setup. Most
 * fields take the KeyPalette field of the same name. Several instead reuse a value already
 * assigned here, so they equal another key rather than a palette entry of their own.
 */
package unnamed;

public abstract class KeyConstants {
   public static final long KEY_A;
   public static final long KEY_B;
   public static final long KEY_C;
   public static final long KEY_D;
   public static final long KEY_E;
   public static final long KEY_F;
   public static final long KEY_G;
   public static final long KEY_H;
   public static final long KEY_I;
   public static final long KEY_J;
   public static final long KEY_K;
   public static final long KEY_L;
   public static final long KEY_M;
   public static final long KEY_N;
   public static final long KEY_O;
   public static final long KEY_P;
   public static final long KEY_Q;
   public static final long KEY_R;
   public static final long KEY_S;
   public static final long KEY_T;
   public static final long KEY_U;
   public static final long KEY_V;
   public static final long KEY_W;
   public static final long KEY_X;
   public static final long KEY_Y;
   public static final long KEY_Z;
   public static final long KEY_AA;
   public static final long KEY_AB;
   public static final long KEY_AC;
   public static final long KEY_AD;
   public static final long KEY_AE;
   public static final long KEY_AF;
   public static final long KEY_AG;
   public static final long KEY_AH;
   public static final long KEY_AI;
   public static final long KEY_AJ;
   public static final long KEY_AK;
   public static final long KEY_AL;
   public static final long KEY_AM;
   public static final long KEY_AN;
   public static final long KEY_AO;
   public static final long KEY_AP;
   public static final long KEY_AQ;
   public static final long KEY_AR;
   public static final long KEY_AS;
   public static final long KEY_AT;

   static {
      KEY_A = KeyPalette.KEY_A;
      KEY_B = KeyPalette.KEY_B;
      KEY_C = KeyPalette.KEY_C;
      KEY_D = KeyPalette.KEY_D;
      KEY_E = KeyPalette.KEY_E;
      KEY_F = KeyPalette.KEY_F;
      KEY_G = KeyPalette.KEY_G;
      KEY_H = KeyPalette.KEY_H;
      KEY_I = KeyPalette.KEY_I;
      KEY_J = KeyPalette.KEY_J;
      KEY_K = KeyPalette.KEY_K;
      KEY_L = KeyPalette.KEY_L;
      KEY_M = KeyPalette.KEY_M;
      KEY_N = KeyPalette.KEY_N;
      // The aliases in this block are O=N, Q=G, U=T, AA=Z, AB=E, AF=AE, AH=A, AI=AH and AS=AR.
      // Each alias must be assigned after the field it copies.
      KEY_O = KEY_N;
      KEY_P = KeyPalette.KEY_P;
      KEY_Q = KEY_G;
      KEY_R = KeyPalette.KEY_R;
      KEY_S = KeyPalette.KEY_S;
      KEY_T = KeyPalette.KEY_T;
      KEY_U = KEY_T;
      KEY_V = KeyPalette.KEY_V;
      KEY_W = KeyPalette.KEY_W;
      KEY_X = KeyPalette.KEY_X;
      KEY_Y = KeyPalette.KEY_Y;
      KEY_Z = KeyPalette.KEY_Z;
      KEY_AA = KEY_Z;
      KEY_AB = KEY_E;
      KEY_AC = KeyPalette.KEY_AC;
      KEY_AD = KeyPalette.KEY_AD;
      KEY_AE = KeyPalette.KEY_AE;
      KEY_AF = KEY_AE;
      KEY_AG = KeyPalette.KEY_AG;
      KEY_AH = KEY_A;
      // KEY_AI copies KEY_AH, which itself copies KEY_A, so both equal KEY_A.
      KEY_AI = KEY_AH;
      KEY_AJ = KeyPalette.KEY_AJ;
      KEY_AK = KeyPalette.KEY_AK;
      KEY_AL = KeyPalette.KEY_AL;
      KEY_AM = KeyPalette.KEY_AM;
      KEY_AN = KeyPalette.KEY_AN;
      KEY_AO = KeyPalette.KEY_AO;
      KEY_AP = KeyPalette.KEY_AP;
      KEY_AQ = KeyPalette.KEY_AQ;
      KEY_AR = KeyPalette.KEY_AR;
      KEY_AS = KEY_AR;
      KEY_AT = KeyPalette.KEY_AT;
   }
}
