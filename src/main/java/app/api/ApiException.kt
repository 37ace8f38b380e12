package app.api

typealias ApiException = api.ApiException
