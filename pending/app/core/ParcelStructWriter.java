/*
 * Writes and reads keyed fields inside an Android Parcel, each laid out as a size int, a key int
 * and then the data. beginField records where each field starts and back-fills the previous
 * field's size. seekTo walks the headers forward from readPosition. createChild opens a nested
 * writer over the field just found, sharing the parcel and the three collections.
 */
package app.core;

import android.os.Parcel;
import android.util.SparseIntArray;

public final class ParcelStructWriter extends StructWriterBase {

//region Values
    
    public final Parcel parcel;
    public final int startPosition, endPosition;
    
    public final String indent;
    
    /**
     * Maps each key to the parcel position of that field's size int.
     */
    public final SparseIntArray positionIndex = new SparseIntArray();
//endregion

//region Mutable values
    
    public int lastWrittenKey = -1, currentKey = -1;
    public int readPosition;
//endregion

//region Constructors
    
    public ParcelStructWriter(Parcel parcel) {
        
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new AnimatorCollection(0), new AnimatorCollection(0), new AnimatorCollection(0));
    }
    
    public ParcelStructWriter(Parcel parcel, int startPosition, int endPosition, String indent,
                              AnimatorCollection first, AnimatorCollection second, AnimatorCollection third) {
        super(first, second, third);
        
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.readPosition = startPosition;
        
        this.indent = indent;
    }
//endregion

//region Overridden functions
    
    @Override
    public final ParcelStructWriter createChild() {
        
        final var parcel = this.parcel;
        final var readStart = parcel.dataPosition();
        // After seekTo finds a field, the parcel sits just past that field's header and
        // readPosition sits at its end, so the child spans exactly that field's data. Before any
        // read, the child spans up to endPosition.
        final var readEnd = readPosition == startPosition? endPosition: readPosition;
        
        final var newIndent = TextUtil.appendIndent(new StringBuilder(), indent, "  ");
        
        return new ParcelStructWriter(parcel, readStart, readEnd, newIndent, first, second, third);
    }
    
    @Override
    public final boolean seekTo(int key) {
        
        // Fields are stored as [size, key, data]; skip forward until the key is found or passed
        while (readPosition < endPosition) {
            
            if (currentKey == key) return true;
            // Keys are compared as decimal strings: seeking 9 keeps scanning past key 10, because
            // "10" sorts before "9".
            if (String.valueOf(currentKey).compareTo(String.valueOf(key)) > 0) break;
            
            final var parcel = this.parcel;
            parcel.setDataPosition(readPosition);
            final var datumSize = parcel.readInt();
            currentKey = parcel.readInt();
            // The stored size includes the 8 header bytes, so adding it lands on the next header.
            readPosition += datumSize;
        }
        
        return currentKey == key;
    }
    
    @Override
    public final void beginField(int key) {
        
        // Back-fill the size of the previously written field
        if (lastWrittenKey >= 0) {
            
            final var parcel = this.parcel;
            
            final var lastWriteStart = positionIndex.get(lastWrittenKey);
            final var lastWriteEnd = parcel.dataPosition();
            // For example, a field starting at 100 with 12 data bytes ends at 120, so 20
            // overwrites the 0 placeholder at 100.
            final var lastWriteSize = lastWriteEnd - lastWriteStart;
            parcel.setDataPosition(lastWriteStart);
            parcel.writeInt(lastWriteSize);
            parcel.setDataPosition(lastWriteEnd);
        }
        
        // lastWrittenKey is -1 until the first call, so that call skips the back-fill; the latest
        // field keeps its 0 size until another field begins.
        lastWrittenKey = key;
    
        positionIndex.put(key, parcel.dataPosition());
        parcel.writeInt(0);
        parcel.writeInt(key);
    }
//endregion
}
