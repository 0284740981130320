// Stand-in for the app-set id store's failure (play-services-appset, written appset.AppSetIdException):
// a failed write of the stored id or its times.
package appset;

public class AppSetIdException extends Exception {
    public AppSetIdException(String message) {
        super(message);
    }
}
