/** Stand-in for Glide's encoder options (invented name encoder.EncoderOptions). */
package encoder;

public class EncoderOptions {
}
