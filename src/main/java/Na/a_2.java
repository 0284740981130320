package Na;

import Aa.d_2;
import Aa.j;

import com.tom_roush.pdfbox.pdmodel.documentinterchange.markedcontent.b_2;

public final class a_2 extends b_2
{
    public final int c;

    public a_2(d_2 aDict, int i)
    {
        super(aDict);
        c = i;

        // Mode 1 requires type N0 and any other mode M0; a mismatch fails construction.
        j expectedType = i == 1 ? j.N0 : j.M0;
        if ( !aDict.N(j.v1).equals(expectedType))
        {
            throw new IllegalArgumentException("Provided dictionary is not of type '" + expectedType + "'");
        }
    }

    @Override
    public String toString() {
        switch (c) {
            case 0:
                // Only mode 0 appends the I0 entry.
                return super.toString() + " (" + b.Q(j.I0) + ")";
            default:
                return super.toString();
        }
    }
}
