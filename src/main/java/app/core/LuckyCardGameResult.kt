package app.core

typealias LuckyCardGameResult = MakeBetResponse
