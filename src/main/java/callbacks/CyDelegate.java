package callbacks;

import nh.d_2;
import xa.o_2;

/**
 * Receiver of a reply forwarded by CyResponseCallback.
 */
public interface CyDelegate extends d_2<o_2> {
}
