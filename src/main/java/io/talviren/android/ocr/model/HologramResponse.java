/*
 * Carries one hologram check result: a message, a document id, three nullable Boolean outcomes and
 * an optional face Bitmap. The class is Serializable but Bitmap is not, so the face is transient.
 * Custom writeObject and readObject append the face as a length-prefixed PNG after the default
 * fields. Both methods must keep the same sequence: the default fields, then an int length, then
 * exactly that many bytes.
 */
package io.talviren.android.ocr.model;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class HologramResponse implements Serializable {

    private String message;
    private String hologramDocumentId;
    private transient Bitmap hologramFace;
    private Boolean ocrHologramCheck;
    private Boolean ocrHoloIdMatch;
    private Boolean ocrHoloFaceMatch;

    public String getHologramDocumentId() {
        return hologramDocumentId;
    }

    public Bitmap getHologramFace() {
        return hologramFace;
    }

    public String getMessage() {
        return message;
    }

    public Boolean getOcrHoloFaceMatch() {
        return ocrHoloFaceMatch;
    }

    public Boolean getOcrHoloIdMatch() {
        return ocrHoloIdMatch;
    }

    public Boolean getOcrHologramCheck() {
        return ocrHologramCheck;
    }

    public void setHologramDocumentId(String hologramDocumentId) {
        this.hologramDocumentId = hologramDocumentId;
    }

    public void setHologramFace(Bitmap hologramFace) {
        this.hologramFace = hologramFace;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOcrHoloFaceMatch(Boolean ocrHoloFaceMatch) {
        this.ocrHoloFaceMatch = ocrHoloFaceMatch;
    }

    public void setOcrHoloIdMatch(Boolean ocrHoloIdMatch) {
        this.ocrHoloIdMatch = ocrHoloIdMatch;
    }

    public void setOcrHologramCheck(Boolean ocrHologramCheck) {
        this.ocrHologramCheck = ocrHologramCheck;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // A length of -1 marks a missing face. readObject treats any negative length as absent and
        // leaves the transient field null.
        if (hologramFace == null) {
            out.writeInt(-1);
            return;
        }
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value 100 does not change the bytes. Compressing into a
        // buffer first lets the exact size be written ahead of the data; for example, a 2048-byte
        // image writes the int 2048 followed by 2048 bytes.
        hologramFace.compress(Bitmap.CompressFormat.PNG, 100, bytes);
        out.writeInt(bytes.size());
        bytes.writeTo(out);
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        int length = in.readInt();
        if (length >= 0) {
            byte[] data = new byte[length];
            // readFully fills the whole array or throws EOFException if the stream ends first, so
            // a short stream never yields a partial image.
            in.readFully(data);
            hologramFace = BitmapFactory.decodeByteArray(data, 0, length);
        }
    }

    @Override
    public String toString() {
        // The face bitmap is left out of the text.
        return "HologramResponse{" +
                "message= " + message +
                ", hologramDocumentId='" + hologramDocumentId + '\'' +
                ", ocrHologramCheck='" + ocrHologramCheck + '\'' +
                ", ocrHoloIdMatch='" + ocrHoloIdMatch + '\'' +
                ", ocrHoloFaceMatch='" + ocrHoloFaceMatch + '\'' +
                '}';
    }
}
