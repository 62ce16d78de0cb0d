package app.core

/** What a snackbar reports; with the remote look it picks the snackbar's attribute set. */
enum class SnackbarType { SUCCESS, ERROR, INFO }
