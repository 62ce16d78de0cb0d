/*
 * Writes a digit string made of the "(01)" prefix, a leading 9, twelve digits taken from four
 * 10-bit blocks of the decoder's bit data, and a check digit computed over those 13 digits.
 */
package app.core;

public abstract class Gs1Encoder extends BaseTracker {
    
    public final void appendGtinPrefix(int v, StringBuilder sb) {
        
        sb.append("(01)");
        
        // index marks where the 13 checked digits begin, just after the prefix.
        final int index = sb.length();
        sb.append('9');
        appendCheckDigit(sb, v, index);
    }
    
    public final void appendCheckDigit(StringBuilder out, int v, int start) {
        
        int v2 = 0;
        
        // four blocks of 10 bits, each written as three digits
        for (int n = 0; n < 4; n++) {
            
            final int v0 = n * 10 + v;
            
            int v1 = AccountRepository.extractValue(v0, 10, (TrackerConfig) ((AccountRepository) decoder).bits);
            // Pads each block to three digits, so 7 becomes 007 and 42 becomes 042.
            if (v1 / 100 == 0) {
                out.append('0');
            }
            if (v1 / 10 == 0) {
                out.append('0');
            }
            out.append(v1);
        }
        
        // GTIN check digit over the 13 digits starting at start
        int sum = 0;
        for (int n = 0; n < 13; n++) {
            int digit = out.charAt(n + start) - '0';
            
            // Even offsets from start are weighted 3 and odd offsets 1.
            if ((n & 1) != 1) {
                digit *= 3;
            }
            
            sum += digit;
        }
        
        // For example, a sum of 47 gives 3, and a sum of 50 gives 10, which is stored as 0.
        int check1 = 10 - (sum % 10);
        if (check1 == 10) {
            v2 = 0;
        } else {
            v2 = check1;
        }
        
        out.append(v2);
    }
    
    public Gs1Encoder(TrackerConfig config) {
        super(config);
    }
}
