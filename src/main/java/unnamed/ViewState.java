/*
 * isActive needs both the chosen mode's wavelength and the amplitude above zero.
 */
package unnamed;

public class ViewState {
    public int wavelengthDeterminate, wavelengthIndeterminate, amplitude, state;

    public boolean isActive(boolean determinate) {
        return (determinate ? wavelengthDeterminate : wavelengthIndeterminate) > 0 && amplitude > 0;
    }
}
