/*
 * Wraps a PDF property-list dictionary and rejects one whose /Type does not match the mode in c:
 * mode 1 needs OCMD, and any other mode needs OCG. In mode 0, toString also shows the dictionary's
 * /Name entry.
 */
package Na;

import com.tom_roush.pdfbox.cos.COSDictionary;
import com.tom_roush.pdfbox.cos.COSName;

import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.PDPropertyList;

public final class a_2 extends PDPropertyList
{
    public final int c;

    public a_2(COSDictionary aDict, int i)
    {
        super(aDict);
        c = i;

        COSName expectedType = i == 1 ? COSName.OCMD : COSName.OCG;
        if ( !aDict.getItem(COSName.TYPE).equals(expectedType))
        {
            throw new IllegalArgumentException("Provided dictionary is not of type '" + expectedType + "'");
        }
    }

    @Override
    public String toString() {
        switch (c) {
            case 0:
                return super.toString() + " (" + dict.getString(COSName.NAME) + ")";
            default:
                return super.toString();
        }
    }
}
