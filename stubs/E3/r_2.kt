// R8 name of retrofit2.HttpException (retrofit): the real class, which the API client throws.
package E3

typealias r_2 = retrofit2.HttpException
