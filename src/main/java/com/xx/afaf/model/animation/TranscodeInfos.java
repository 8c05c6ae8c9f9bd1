/*
 * Mutable holder of a quality type string, a size in bytes and an hdr flag, with no toString
 * override.
 */
package com.xx.afaf.model.animation;

public final class TranscodeInfos {
    
    private String qualityType = "";
    
    /**
     * A long, so sizes past the int limit of 2,147,483,647 bytes still fit.
     */
    private long sizeInBytes;
    
    private boolean hdr;
    
    public final boolean getHdr() {
        return hdr;
    }
    
    public final String getQualityType() {
        return qualityType;
    }
    
    public final long getSizeInBytes() {
        return sizeInBytes;
    }
    
    public final void setHdr(boolean hdr) {
        this.hdr = hdr;
    }
    
    public final void setQualityType(String qualityType) {
        this.qualityType = qualityType;
    }
    
    public final void setSizeInBytes(long sizeInBytes) {
        this.sizeInBytes = sizeInBytes;
    }
}
