/*
 * Fixed table of 48 symbol versions. Each entry holds its outer size, its data region size and its
 * error-correction block layout, and the constructor works out the total codeword count once.
 * Entries 1 to 24 are square, with width equal to height, while entries 25 to 48 are rectangular.
 * Each entry's version number is its array index plus one, so VERSIONS[n - 1] finds version n.
 * toString prints only that number.
 */
package app.core;

public final class QrVersion {
    public static final QrVersion[] VERSIONS = {
        new QrVersion(1, 10, 10, 8, 8, new EcBlocks(5, new LinearPosition(1, 3, 8))),
        new QrVersion(2, 12, 12, 10, 10, new EcBlocks(7, new LinearPosition(1, 5, 8))),
        new QrVersion(3, 14, 14, 12, 12, new EcBlocks(10, new LinearPosition(1, 8, 8))),
        new QrVersion(4, 16, 16, 14, 14, new EcBlocks(12, new LinearPosition(1, 12, 8))),
        new QrVersion(5, 18, 18, 16, 16, new EcBlocks(14, new LinearPosition(1, 18, 8))),
        new QrVersion(6, 20, 20, 18, 18, new EcBlocks(18, new LinearPosition(1, 22, 8))),
        new QrVersion(7, 22, 22, 20, 20, new EcBlocks(20, new LinearPosition(1, 30, 8))),
        new QrVersion(8, 24, 24, 22, 22, new EcBlocks(24, new LinearPosition(1, 36, 8))),
        new QrVersion(9, 26, 26, 24, 24, new EcBlocks(28, new LinearPosition(1, 44, 8))),
        new QrVersion(10, 32, 32, 14, 14, new EcBlocks(36, new LinearPosition(1, 62, 8))),
        new QrVersion(11, 36, 36, 16, 16, new EcBlocks(42, new LinearPosition(1, 86, 8))),
        new QrVersion(12, 40, 40, 18, 18, new EcBlocks(48, new LinearPosition(1, 114, 8))),
        new QrVersion(13, 44, 44, 20, 20, new EcBlocks(56, new LinearPosition(1, 144, 8))),
        new QrVersion(14, 48, 48, 22, 22, new EcBlocks(68, new LinearPosition(1, 174, 8))),
        new QrVersion(15, 52, 52, 24, 24, new EcBlocks(42, new LinearPosition(2, 102, 8))),
        new QrVersion(16, 64, 64, 14, 14, new EcBlocks(56, new LinearPosition(2, 140, 8))),
        new QrVersion(17, 72, 72, 16, 16, new EcBlocks(36, new LinearPosition(4, 92, 8))),
        new QrVersion(18, 80, 80, 18, 18, new EcBlocks(48, new LinearPosition(4, 114, 8))),
        new QrVersion(19, 88, 88, 20, 20, new EcBlocks(56, new LinearPosition(4, 144, 8))),
        new QrVersion(20, 96, 96, 22, 22, new EcBlocks(68, new LinearPosition(4, 174, 8))),
        new QrVersion(21, 104, 104, 24, 24, new EcBlocks(56, new LinearPosition(6, 136, 8))),
        new QrVersion(22, 120, 120, 18, 18, new EcBlocks(68, new LinearPosition(6, 175, 8))),
        new QrVersion(23, 132, 132, 20, 20, new EcBlocks(62, new LinearPosition(8, 163, 8))),
        new QrVersion(24, 144, 144, 22, 22, new EcBlocks(62, new LinearPosition(8, 156, 8), new LinearPosition(2, 155, 8))),
        new QrVersion(25, 8, 18, 6, 16, new EcBlocks(7, new LinearPosition(1, 5, 8))),
        new QrVersion(26, 8, 32, 6, 14, new EcBlocks(11, new LinearPosition(1, 10, 8))),
        new QrVersion(27, 12, 26, 10, 24, new EcBlocks(14, new LinearPosition(1, 16, 8))),
        new QrVersion(28, 12, 36, 10, 16, new EcBlocks(18, new LinearPosition(1, 22, 8))),
        new QrVersion(29, 16, 36, 14, 16, new EcBlocks(24, new LinearPosition(1, 32, 8))),
        new QrVersion(30, 16, 48, 14, 22, new EcBlocks(28, new LinearPosition(1, 49, 8))),
        new QrVersion(31, 8, 48, 6, 22, new EcBlocks(15, new LinearPosition(1, 18, 8))),
        new QrVersion(32, 8, 64, 6, 14, new EcBlocks(18, new LinearPosition(1, 24, 8))),
        new QrVersion(33, 8, 80, 6, 18, new EcBlocks(22, new LinearPosition(1, 32, 8))),
        new QrVersion(34, 8, 96, 6, 22, new EcBlocks(28, new LinearPosition(1, 38, 8))),
        new QrVersion(35, 8, 120, 6, 18, new EcBlocks(32, new LinearPosition(1, 49, 8))),
        new QrVersion(36, 8, 144, 6, 22, new EcBlocks(36, new LinearPosition(1, 63, 8))),
        new QrVersion(37, 12, 64, 10, 14, new EcBlocks(27, new LinearPosition(1, 43, 8))),
        new QrVersion(38, 12, 88, 10, 20, new EcBlocks(36, new LinearPosition(1, 64, 8))),
        new QrVersion(39, 16, 64, 14, 14, new EcBlocks(36, new LinearPosition(1, 62, 8))),
        new QrVersion(40, 20, 36, 18, 16, new EcBlocks(28, new LinearPosition(1, 44, 8))),
        new QrVersion(41, 20, 44, 18, 20, new EcBlocks(34, new LinearPosition(1, 56, 8))),
        new QrVersion(42, 20, 64, 18, 14, new EcBlocks(42, new LinearPosition(1, 84, 8))),
        new QrVersion(43, 22, 48, 20, 22, new EcBlocks(38, new LinearPosition(1, 72, 8))),
        new QrVersion(44, 24, 48, 22, 22, new EcBlocks(41, new LinearPosition(1, 80, 8))),
        new QrVersion(45, 24, 64, 22, 14, new EcBlocks(46, new LinearPosition(1, 108, 8))),
        new QrVersion(46, 26, 40, 24, 18, new EcBlocks(38, new LinearPosition(1, 70, 8))),
        new QrVersion(47, 26, 48, 24, 22, new EcBlocks(42, new LinearPosition(1, 90, 8))),
        new QrVersion(48, 26, 64, 24, 14, new EcBlocks(50, new LinearPosition(1, 118, 8)))
    };
    /**
     * Error-correction codewords per block, plus the block groups, each with a count and a data
     * codeword size.
     */
    public final EcBlocks ecBlocks;
    /**
     * Sum over all block groups of data plus error-correction codewords, multiplied by that
     * group's block count.
     */
    public final int totalCodewords;
    public final int versionNumber;
    public final int width;
    public final int height;
    /**
     * Size of the data region, kept separately from the full width and height.
     */
    public final int dataWidth;
    public final int dataHeight;

    public QrVersion(int versionNumber, int width, int height, int dataWidth, int dataHeight, EcBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.width = width;
        this.height = height;
        this.dataWidth = dataWidth;
        this.dataHeight = dataHeight;
        this.ecBlocks = ecBlocks;
        // One error-correction count applies to every group, so it is added to each group's data
        // size before multiplying. With ecCodewords 5 and one group of count 1 and dataCodewords
        // 3, the total is (3 + 5) * 1 = 8. With ecCodewords 62 and groups of counts 8 and 2
        // holding 156 and 155 data codewords, it is 218 * 8 + 217 * 2 = 2178.
        int ecCodewords = ecBlocks.ecCodewords;
        LinearPosition[] ecbArray = (LinearPosition[]) ecBlocks.blocks;
        int total = 0;
        // An empty block list leaves the total at 0.
        for (LinearPosition ecBlock : ecbArray) {
            int ecbCount = ecBlock.count;
            int ecbCodewords = ecBlock.dataCodewords;
            total += (ecbCodewords + ecCodewords) * ecbCount;
        }
        this.totalCodewords = total;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.versionNumber);
    }
}
