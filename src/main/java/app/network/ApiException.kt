package app.network

typealias ApiException = api.ApiException
