package unnamed;

/**
 * Why a selected song cannot be deleted from the device: it is a virtual track cut from a CUE
 * sheet (deleting it would delete the whole image file), or it has no usable MediaStore id or
 * URI. A deletable song is an AvailableTarget instead.
 */
public enum DeleteRefusal {
    CUE_FILE,
    UNAVAILABLE
}
