// R8 name of retrofit2.HttpException, whose code field it named f. The app's HTTP errors are
// api.ApiException, an HttpException that carries f.
package E3

typealias r_2 = api.ApiException
