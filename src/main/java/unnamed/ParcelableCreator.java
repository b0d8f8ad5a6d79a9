/*
 * Decodes Android Parcel data into one of many record types, chosen by an integer code fixed when
 * the creator is built, and allocates arrays of the matching type. Codes 0 and 1 hand the parcel
 * to a constructor or to ParcelImpl.CREATOR. The other codes read a field-tagged record:
 * ParcelReader.validateObjectHeader yields an end position, and each field opens with an int
 * header whose low 16 bits pick the field. Unknown fields are skipped, and
 * ParcelReader.ensureAtEnd closes the record. Fields may arrive in any order, and absent ones keep
 * their local defaults. writeToParcel encodes ConnectionOptions in the field numbering that the
 * fallback decoding branch reads back.
 */
package unnamed;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

/**
 * One class serves every record type: the constructor fixes a code and both Parcelable.Creator
 * methods branch on it, so a code must map to the same type in createFromParcel and newArray.
 */
public final class ParcelableCreator implements Parcelable.Creator {

    /**
     * Selects the record type; codes 0 through 17 have their own branches, and any other value,
     * negative ones included, falls through to the ConnectionOptions decoder.
     */
    public final int type;

    /**
     * The code is final, so one instance always decodes the same layout.
     */
    public ParcelableCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Code 0 builds the holder from the parcel and then reads one more int as its value, so
        // that int is taken from wherever the parcel stands once the constructor returns.
        if (type == 0) {
            ParcelDataHolder parcelDataHolder = new ParcelDataHolder(parcel);
            parcelDataHolder.value = parcel.readInt();
            return parcelDataHolder;
        } else if (type == 1) {
            // Code 1 does no decoding of its own and defers wholly to the versioned-parcelable
            // creator.
            return ParcelImpl.CREATOR.createFromParcel(parcel);
        } else {
            if (type == 2) {
                // Every tagged branch starts this way: the returned position bounds the field
                // loop, so reading stops at the record's end even if more data follows in the
                // parcel.
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                ArrayList connectionInfos = null;
                while (parcel.dataPosition() < end) {
                    // Each field opens with an int header; casting to char keeps only its low 16
                    // bits as the field number, so a header of 0x00080002 selects field 2, while
                    // the full header is still passed to the reader helpers.
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        // Unknown field numbers are skipped rather than rejected, so a record
                        // carrying extra fields still decodes.
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // Lists carry an explicit byte size: zero means null; otherwise the list
                        // is read and the cursor is forced to start plus size, so the next header
                        // is found even if the list read consumed fewer bytes. For example, a size
                        // of 40 read at position 100 leaves the cursor at 140.
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            connectionInfos = null;
                        } else {
                            // createTypedArrayList reads its own element count from the parcel;
                            // the position reset after it is what realigns to the declared field
                            // size.
                            connectionInfos = parcel.createTypedArrayList(ConnectionInfo.CREATOR);
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                // Closing check against the end position taken at the start; it runs after the
                // loop in every tagged branch.
                ParcelReader.ensureAtEnd(parcel, end);
                // A missing field 1 leaves the code at 0, and a missing field 2 leaves the list
                // null.
                return new TypedListResult(code, connectionInfos);
            } else if (type == 3) {
                // Code 3: two ints and an optional Intent, each left at 0 or null when its field
                // is absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondInt = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        // The Intent is built by Intent.CREATOR, passed to ParcelReader together
                        // with the field's header.
                        intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new IntentResult(firstInt, secondInt, intent);
            } else if (type == 4) {
                // Code 4 rebuilds a GoogleSignInAccount from twelve numbered fields; the
                // constructor arguments follow field numbers 1 through 12 in order, so a new field
                // must be handled both in the switch and in that call.
                int end = ParcelReader.validateObjectHeader(parcel);
                long expirationTime = 0;
                String id = null;
                String idToken = null;
                String email = null;
                String displayName = null;
                Uri photoUrl = null;
                String serverAuthCode = null;
                String obfuscatedId = null;
                ArrayList scopeList = null;
                String givenName = null;
                String familyName = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // A switch on the low 16 bits replaces the if-chain used elsewhere; both
                    // dispatch the same way.
                    switch ((char) header) {
                        case 1:
                            versionCode = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            id = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            idToken = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            email = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            displayName = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            photoUrl = (Uri) ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 7:
                            serverAuthCode = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            // The header's size is checked against 8 bytes, the width of a long,
                            // before the value is read directly from the parcel.
                            ParcelReader.checkSize(parcel, header, 8);
                            expirationTime = parcel.readLong();
                            break;
                        case 9:
                            obfuscatedId = ParcelReader.createString(parcel, header);
                            break;
                        case 10:
                            // Scopes follow the same size-prefixed pattern as other lists: a zero
                            // size yields a null list, not an empty one.
                            int scopeListSize = ParcelReader.readSize(parcel, header);
                            int scopeListPosition = parcel.dataPosition();
                            if (scopeListSize == 0) {
                                scopeList = null;
                            } else {
                                scopeList = parcel.createTypedArrayList(Scope.CREATOR);
                                parcel.setDataPosition(scopeListPosition + scopeListSize);
                            }
                            break;
                        case 11:
                            givenName = ParcelReader.createString(parcel, header);
                            break;
                        case 12:
                            familyName = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInAccount(versionCode, id, idToken, email, displayName, photoUrl, serverAuthCode, expirationTime, obfuscatedId, scopeList, givenName, familyName);
            } else if (type == 5) {
                // Code 5: a string list in field 1 and a single string in field 2, both null when
                // absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList<String> list = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            list = null;
                        } else {
                            // createStringArrayList reads the list's own length from the parcel;
                            // the setDataPosition after it realigns to the declared size.
                            list = parcel.createStringArrayList();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        str = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new StringListResult(list, str);
            } else if (type == 6) {
                // Code 6: a result code plus two nested parcelables, ErrorDetails and
                // BinderHolder, each null when absent.
                int end = ParcelReader.validateObjectHeader(parcel);
                int code = 0;
                ErrorDetails errorDetails = null;
                BinderHolder binderHolder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        errorDetails = (ErrorDetails) ParcelReader.createParcelable(parcel, header, ErrorDetails.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        binderHolder = (BinderHolder) ParcelReader.createParcelable(parcel, header, BinderHolder.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ResponseEnvelope(code, errorDetails, binderHolder);
            } else if (type == 7) {
                // Code 7 builds ConnectionInfo from nine fields; field 9 starts at -1 rather than
                // 0, so a record without it yields -1.
                int end = ParcelReader.validateObjectHeader(parcel);
                int ninthInt = -1;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int eighthInt = 0;
                String firstString = null;
                String secondString = null;
                long firstLong = 0;
                long secondLong = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            secondInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            thirdInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            ParcelReader.checkSize(parcel, header, 8);
                            firstLong = parcel.readLong();
                            break;
                        case 5:
                            ParcelReader.checkSize(parcel, header, 8);
                            secondLong = parcel.readLong();
                            break;
                        case 6:
                            firstString = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            secondString = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            eighthInt = ParcelReader.readInt(parcel, header);
                            break;
                        case 9:
                            ninthInt = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the two longs (fields 4 and 5) before the two strings
                // (fields 6 and 7), matching field order; the local names follow field numbers,
                // not meaning.
                return new ConnectionInfo(firstInt, secondInt, thirdInt, firstLong, secondLong, firstString, secondString, eighthInt, ninthInt);
            } else if (type == 8) {
                // Code 8: a version, an Account, an int and a nested GoogleSignInAccount; the int
                // from field 3 is passed third, after the account.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int thirdInt = 0;
                Account account = null;
                GoogleSignInAccount googleSignInAccount = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                    } else if (fieldId == 3) {
                        thirdInt = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        googleSignInAccount = (GoogleSignInAccount) ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AccountRequest(version, account, thirdInt, googleSignInAccount);
            } else if (type == 9) {
                // Code 9: field 2 is a raw IBinder behind a size prefix, with a zero size meaning
                // null; fields 4 and 5 are booleans decoded by readBoolean.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                IBinder iBinder = null;
                ErrorDetails errorDetails = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            iBinder = null;
                        } else {
                            // readStrongBinder takes the binder object out of the parcel; the
                            // position reset then moves to the end of the declared field.
                            iBinder = parcel.readStrongBinder();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId == 3) {
                        errorDetails = (ErrorDetails) ParcelReader.createParcelable(parcel, header, ErrorDetails.CREATOR);
                    } else if (fieldId == 4) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BinderHolder(version, iBinder, errorDetails, firstFlag, secondFlag);
            } else if (type == 10) {
                // Code 10 rebuilds a Scope from a version and its string; a record without field 2
                // gives a null string.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                String scopeUri = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        scopeUri = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Scope(version, scopeUri);
            } else if (type == 11) {
                // Code 11: FeatureFlags, whose constructor takes the two booleans (fields 2 and 3)
                // before the ints from fields 4 and 5.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int fourthInt = 0;
                int fifthInt = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        fourthInt = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fifthInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FeatureFlags(version, firstFlag, secondFlag, fourthInt, fifthInt);
            } else if (type == 12) {
                // Code 12 rebuilds Status: field 2 is the message and field 3 the PendingIntent,
                // and the constructor takes code, message, intent and details in that order.
                int end = ParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                PendingIntent pendingIntent = null;
                ErrorDetails errorDetails = null;
                String message = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        statusCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        message = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        errorDetails = (ErrorDetails) ParcelReader.createParcelable(parcel, header, ErrorDetails.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Status(statusCode, message, pendingIntent, errorDetails);
            } else if (type == 13) {
                // Code 13: ErrorDetails, where field 3 is the PendingIntent and field 4 the
                // message, so the constructor order of version, code, intent and message follows
                // field numbers.
                int end = ParcelReader.validateObjectHeader(parcel);
                int version = 0;
                int code = 0;
                String message = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        code = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        message = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ErrorDetails(version, code, pendingIntent, message);
            } else if (type == 14) {
                // Code 14: Feature; the long in field 3 starts at -1, so a record without it
                // produces -1, and the constructor takes the long first even though it is field 3.
                int end = ParcelReader.validateObjectHeader(parcel);
                long longValue = -1;
                String name = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        name = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 2) {
                        // Anything other than field 2 lands here; field 3 is the long, and every
                        // other number is skipped.
                        if (fieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            ParcelReader.checkSize(parcel, header, 8);
                            longValue = parcel.readLong();
                        }
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Feature(longValue, name, intValue);
            } else if (type == 15) {
                // Code 15: RequestConfig with three ints, a long at field 4 and an int at field 5;
                // the constructor order matches field numbers.
                int end = ParcelReader.validateObjectHeader(parcel);
                long longValue = 0;
                int firstInt = 0;
                int secondInt = 0;
                int thirdInt = 0;
                int fifthInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        firstInt = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        secondInt = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        thirdInt = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 4) {
                        ParcelReader.checkSize(parcel, header, 8);
                        longValue = parcel.readLong();
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        fifthInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RequestConfig(firstInt, secondInt, thirdInt, longValue, fifthInt);
            } else if (type == 16) {
                // Code 16: ResultBundle is filled in after a no-argument construction rather than
                // through a constructor; its Bundle in field 1 uses the size-prefixed pattern, and
                // its Feature array in field 2 comes from createTypedArray.
                int end = ParcelReader.validateObjectHeader(parcel);
                int statusCode = 0;
                Options options = null;
                Bundle bundle = null;
                Feature[] featureArr = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            bundle = null;
                        } else {
                            // readBundle consumes the bundle's own encoding; the following reset
                            // lands on the declared field end.
                            bundle = parcel.readBundle();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId == 2) {
                        // The typed-array helper returns the decoded Feature array, which is cast
                        // here because the helper's return type is general.
                        featureArr = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        statusCode = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        options = (Options) ParcelReader.createParcelable(parcel, header, Options.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields are assigned after the decode loop, so a ResultBundle is created only
                // once ensureAtEnd has run.
                ResultBundle resultBundle = new ResultBundle();
                resultBundle.bundle = bundle;
                resultBundle.features = featureArr;
                resultBundle.statusCode = statusCode;
                resultBundle.options = options;
                return resultBundle;
            } else if (type != 17) {
                int end = ParcelReader.validateObjectHeader(parcel);
                int timeout = 0;
                // Unlike the other branches, several defaults are non-null: extras starts as an
                // empty Bundle, and scopes and both feature arrays start as the class's static
                // defaults; an explicit zero-size field 7, however, sets extras to null.
                Bundle extras = new Bundle();
                String name = null;
                IBinder binder = null;
                Account account = null;
                String tag = null;
                Feature[] features = ConnectionOptions.DEFAULT_FEATURES;
                // optionalFeatures starts as the very same array object as features, not a copy.
                Feature[] optionalFeatures = features;
                boolean consent = false;
                int priority = 0;
                int mode = 0;
                int version = 0;
                Scope[] scopes = ConnectionOptions.DEFAULT_SCOPES;
                boolean debug = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            version = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            priority = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            mode = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            name = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            // A zero-size binder field yields null, and writeToParcel omits field
                            // 5 entirely when the binder is null, so a null binder reads back as
                            // null either way.
                            int binderSize = ParcelReader.readSize(parcel, header);
                            int binderPosition = parcel.dataPosition();
                            if (binderSize == 0) {
                                binder = null;
                                break;
                            } else {
                                binder = parcel.readStrongBinder();
                                parcel.setDataPosition(binderPosition + binderSize);
                                break;
                            }
                        case 6:
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            int bundleSize = ParcelReader.readSize(parcel, header);
                            int bundlePosition = parcel.dataPosition();
                            if (bundleSize == 0) {
                                // A zero-size field 7 gives null extras, but writeToParcel never
                                // writes field 7 for null extras, so a null Bundle written out
                                // reads back as the empty Bundle created above.
                                extras = null;
                            } else {
                                extras = parcel.readBundle();
                                parcel.setDataPosition(bundlePosition + bundleSize);
                            }
                            break;
                        case 8:
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        // Field 9 has no meaning in this layout and is skipped like any unknown
                        // field; writeToParcel never emits it.
                        case 9:
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                        case 10:
                            // Fields 10 and 11 replace the shared default arrays only when
                            // present, each with its own decoded array.
                            features = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            optionalFeatures = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 12:
                            consent = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 13:
                            timeout = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            debug = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            tag = ParcelReader.createString(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the fields in number order, with field 9 left out.
                return new ConnectionOptions(version, priority, mode, name, binder, scopes, extras, account, features, optionalFeatures, consent, timeout, debug, tag);
            } else {
                // Code 17: Options, combining a nested FeatureFlags with two int arrays in fields
                // 4 and 6 that use the size-prefixed pattern, with a zero size meaning null.
                int end = ParcelReader.validateObjectHeader(parcel);
                FeatureFlags featureFlags = null;
                int[] firstArray = null;
                int[] secondArray = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        featureFlags = (FeatureFlags) ParcelReader.createParcelable(parcel, header, FeatureFlags.CREATOR);
                    } else if (fieldId == 2) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            firstArray = null;
                        } else {
                            // createIntArray reads the array's own length; the reset to start plus
                            // size keeps the next header aligned.
                            firstArray = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    } else if (fieldId == 5) {
                        intValue = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 6) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size == 0) {
                            secondArray = null;
                        } else {
                            secondArray = parcel.createIntArray();
                            parcel.setDataPosition(dataPosition + size);
                        }
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor puts the int from field 5 between the two arrays, matching field
                // numbers.
                return new Options(featureFlags, firstFlag, secondFlag, firstArray, intValue, secondArray);
            }
        }
    }

    /**
     * Allocates an array whose element type matches the object createFromParcel returns for the
     * same code, using the same fallback for codes outside 0 through 17.
     */
    @Override
    public final Object[] newArray(int size) {
        if (type == 0) {
            return new ParcelDataHolder[size];
        }
        if (type == 1) {
            return new ParcelImpl[size];
        }
        if (type == 2) {
            return new TypedListResult[size];
        }
        if (type == 3) {
            return new IntentResult[size];
        }
        if (type == 4) {
            return new GoogleSignInAccount[size];
        }
        if (type == 5) {
            return new StringListResult[size];
        }
        if (type == 6) {
            return new ResponseEnvelope[size];
        }
        if (type == 7) {
            return new ConnectionInfo[size];
        }
        if (type == 8) {
            return new AccountRequest[size];
        }
        if (type == 9) {
            return new BinderHolder[size];
        }
        if (type == 10) {
            return new Scope[size];
        }
        if (type == 11) {
            return new FeatureFlags[size];
        }
        if (type == 12) {
            return new Status[size];
        }
        if (type == 13) {
            return new ErrorDetails[size];
        }
        if (type == 14) {
            return new Feature[size];
        }
        if (type == 15) {
            return new RequestConfig[size];
        }
        if (type != 16) {
            // Code 17 gives Options arrays; any other code reaching here, including negatives and
            // values over 17, gives ConnectionOptions arrays.
            return type != 17 ? new ConnectionOptions[size] : new Options[size];
        }
        return new ResultBundle[size];
    }

    /**
     * Encodes ConnectionOptions in the tagged layout that the fallback branch of createFromParcel
     * reads: the object header opened first is closed by the last finishHeader, and each field is
     * written under its number.
     */
    public static void writeToParcel(ConnectionOptions connectionOptions, Parcel parcel, int flags) {
        // The returned value marks where the object began and must be passed to the final
        // finishHeader; the constant is handed to the helper as is.
        int objectHeader = ParcelWriter.beginHeader(parcel, 20293);
        // Fixed ints are written as a header declaring 4 bytes followed by the int itself, the
        // shape the reader's readInt branches expect.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(connectionOptions.version);
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(connectionOptions.priority);
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(connectionOptions.mode);
        // Strings, typed arrays and parcelables are written by helpers that take the field number;
        // how they treat null values is up to those helpers.
        ParcelWriter.writeString(parcel, 4, connectionOptions.name);
        IBinder iBinder = connectionOptions.binder;
        // The binder gets its own nested header so that its size can be recorded after writing;
        // when the binder is null, field 5 is omitted and the reader keeps its null default.
        if (iBinder != null) {
            int binderHeader = ParcelWriter.beginHeader(parcel, 5);
            parcel.writeStrongBinder(iBinder);
            ParcelWriter.finishHeader(parcel, binderHeader);
        }
        ParcelWriter.writeTypedArray(parcel, 6, connectionOptions.scopes, flags);
        Bundle bundle = connectionOptions.extras;
        if (bundle != null) {
            // Same nested-header approach as the binder; a null Bundle writes nothing, which the
            // reader turns into an empty Bundle.
            int bundleHeader = ParcelWriter.beginHeader(parcel, 7);
            parcel.writeBundle(bundle);
            ParcelWriter.finishHeader(parcel, bundleHeader);
        }
        ParcelWriter.writeParcelable(parcel, 8, connectionOptions.account, flags);
        // Field 9 is never written; numbering jumps from 8 to 10, and the reader skips 9.
        ParcelWriter.writeTypedArray(parcel, 10, connectionOptions.features, flags);
        ParcelWriter.writeTypedArray(parcel, 11, connectionOptions.optionalFeatures, flags);
        ParcelWriter.writeHeader(parcel, 12, 4);
        // Booleans go out as the int 1 or 0 under a 4-byte header and are read back by
        // readBoolean.
        parcel.writeInt(connectionOptions.consent ? 1 : 0);
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(connectionOptions.timeout);
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(connectionOptions.debug ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, connectionOptions.tag);
        // Closing the outer header must come after every field, since it finishes the object begun
        // at the start.
        ParcelWriter.finishHeader(parcel, objectHeader);
    }
}
